/*
 * Calls the inherited action with the request saved by setRequest whenever execute runs; if
 * setAction was never given an action, a warning is logged and no call happens.
 */
package com.selnera.webservice.commands;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.webservice.requests.IRequest;

public class ChangePINCommand extends BaseCommand {
    private IRequest mRequest;

    @Override
    public void execute() {
        if (mAction != null) {
            mAction.call(mRequest);
        }
        else {
            ServiceProvider.getInstance().getLoggerService().logWarn("Error while executing command. Action is null.");
        }
    }

    @Override
    public void setRequest(IRequest request) {
        mRequest = request;
    }
}
