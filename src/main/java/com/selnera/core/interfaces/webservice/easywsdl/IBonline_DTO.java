/*
 * Declares no members; it types the argument of createUpdateBonlineCommand.
 */
package com.selnera.core.interfaces.webservice.easywsdl;

public interface IBonline_DTO {
}
