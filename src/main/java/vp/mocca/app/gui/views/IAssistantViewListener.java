package vp.mocca.app.gui.views;

/**
 * interface for views that listen to actions by voice assistant
 *
 */
public interface IAssistantViewListener {
    /**
     * This is called with the data package of the view that was acted on.
     */
    void onAssistantAction(AssistantDataPackage dataPackage);
}
