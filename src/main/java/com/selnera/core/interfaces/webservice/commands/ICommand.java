/*
 * Command configured through setters, with an IAction and an IRequest, and run with execute.
 */
package com.selnera.core.interfaces.webservice.commands;

import com.selnera.core.interfaces.webservice.actions.IAction;
import com.selnera.core.interfaces.webservice.requests.IRequest;

public interface ICommand {
    void setAction(IAction action);
    void setRequest(IRequest request);
    void execute();
}
