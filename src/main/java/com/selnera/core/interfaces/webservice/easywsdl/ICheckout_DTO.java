/*
 * Declares no members; it types the checkout data of createOrderCheckoutCommand.
 */
package com.selnera.core.interfaces.webservice.easywsdl;

public interface ICheckout_DTO {
}
