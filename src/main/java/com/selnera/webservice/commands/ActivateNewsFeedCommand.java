/*
 * When execute runs, hands the last request given to setRequest to the inherited action; if no
 * action was set, a warning is logged and no call is made.
 */
package com.selnera.webservice.commands;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.webservice.requests.IRequest;

public class ActivateNewsFeedCommand extends BaseCommand {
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
