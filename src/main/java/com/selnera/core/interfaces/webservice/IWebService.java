/*
 * Web-service entry point that combines IAction's call, stop and cancel with access to the
 * ICommandFactory.
 */
package com.selnera.core.interfaces.webservice;

import com.selnera.core.interfaces.webservice.actions.IAction;
import com.selnera.core.interfaces.webservice.commands.factory.ICommandFactory;

public interface IWebService extends IAction {
    ICommandFactory getCommandFactory();
}
