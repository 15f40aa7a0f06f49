/*
 * Base class of every request type shown here. It stores the action listener and the force-reload
 * flag that IRequest exposes, so subclasses only add their own call parameters.
 */
package com.selnera.webservice.requests;

import com.selnera.core.interfaces.webservice.actions.IActionListener;
import com.selnera.core.interfaces.webservice.requests.IRequest;

public abstract class BaseRequest implements IRequest {
  private IActionListener mListener;

  /**
   * Stays false until setForceReload is called.
   */
  private boolean mForceReload;

  @Override
  public IActionListener getActionListener() {
    return mListener;
  }

  @Override
  public void setActionListener(IActionListener pListener) {
    mListener = pListener;
  }

  @Override
  public void setForceReload(boolean pReload) {
    mForceReload = pReload;
  }

  @Override
  public boolean getForceReload() {
    return mForceReload;
  }

  /**
   * Fixed at false, and no request class shown here overrides it.
   */
  @Override
  public boolean isStopProcessingRequest() {
    return false;
  }
}
