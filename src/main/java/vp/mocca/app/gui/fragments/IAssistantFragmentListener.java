/*
 * Callback through which a sender hands an AssistantDataPackage to the object that handles
 * assistant actions.
 */
package vp.mocca.app.gui.fragments;

import vp.mocca.app.gui.views.AssistantDataPackage;

public interface IAssistantFragmentListener {
    void onAssistantAction(Object sender, AssistantDataPackage dataPackage);
}
