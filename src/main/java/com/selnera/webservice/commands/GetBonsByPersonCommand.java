/*
 * Execute hands the stored request, or null if none was set, to the action inherited from
 * BaseCommand; a missing action results only in a logged warning.
 */
package com.selnera.webservice.commands;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.webservice.requests.IRequest;

public class GetBonsByPersonCommand extends BaseCommand {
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
