/*
 * Holds the action that subclasses call on execute; setAction replaces any earlier action, and a
 * null value is stored as is.
 */
package com.selnera.webservice.commands;

import com.selnera.core.interfaces.webservice.actions.IAction;
import com.selnera.core.interfaces.webservice.commands.ICommand;

public abstract class BaseCommand implements ICommand {
    protected IAction mAction;

    @Override
    public void setAction(IAction action) {
        mAction = action;
    }
}
