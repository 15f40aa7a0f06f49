/*
 * Result given to IActionListener.handleResponse; it exposes only whether an error occurred.
 */
package com.selnera.core.interfaces.webservice.responses;

public interface IResponse {
    boolean isErrorOccrred();
}
