/*
 * Request passed to IAction.call that holds the IActionListener for its response, a force-reload
 * flag with a getter and setter, and a stop check.
 */
package com.selnera.core.interfaces.webservice.requests;

import com.selnera.core.interfaces.webservice.actions.IActionListener;

public interface IRequest {

        IActionListener getActionListener();

        boolean isStopProcessingRequest();

        void setActionListener(IActionListener actionListener);

        void setForceReload(boolean forceReload);

        boolean getForceReload();
}
