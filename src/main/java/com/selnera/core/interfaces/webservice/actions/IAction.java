/*
 * Unit of work that receives an IRequest through call and can be stopped or cancelled.
 */
package com.selnera.core.interfaces.webservice.actions;

import com.selnera.core.interfaces.webservice.requests.IRequest;

public interface IAction {
    void call(IRequest request);
    void stop();
    void cancel();
}
