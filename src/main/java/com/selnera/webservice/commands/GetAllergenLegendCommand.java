/*
 * Execute forwards the request kept by setRequest to the inherited action; with no action set it
 * logs a warning instead, and the request is not passed anywhere.
 */
package com.selnera.webservice.commands;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.webservice.requests.IRequest;

public class GetAllergenLegendCommand extends BaseCommand {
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
