/*
 * Declares no members; it types the data argument of createLogCommand.
 */
package com.selnera.core.interfaces.webservice.easywsdl;

public interface ILog_DTO {
}
