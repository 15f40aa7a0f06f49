/*
 * Declares no members; it is used for registering users and updating person data.
 */
package com.selnera.core.interfaces.webservice.easywsdl;

public interface IPersonInformation_DTO {
}
