/*
 * Callback through which an IResponse is handed to the party that issued a command.
 */
package com.selnera.core.interfaces.webservice.actions;

import com.selnera.core.interfaces.webservice.responses.IResponse;

public interface IActionListener {
    void handleResponse(IResponse response);
}
