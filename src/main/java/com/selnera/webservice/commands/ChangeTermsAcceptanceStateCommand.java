/*
 * Hands the request kept by setRequest to the inherited action each time execute runs; a missing
 * action leads only to a logged warning, with the request left untouched.
 */
package com.selnera.webservice.commands;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.webservice.requests.IRequest;

public class ChangeTermsAcceptanceStateCommand extends BaseCommand {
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
