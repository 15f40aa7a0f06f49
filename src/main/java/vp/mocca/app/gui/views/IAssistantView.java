package vp.mocca.app.gui.views;

/**
 * interface for views that should be used by voice assistant
 *
 */
public interface IAssistantView {
    /**
     * This binds the listener and the data package passed to it to this view.
     */
    void setAssistantAction(IAssistantViewListener listener, AssistantDataPackage dataPackage);

}
