/*
 * Callback pair for the app moving to the foreground or to the background.
 */
package vp.mocca.app.util;

public interface IAppStateListener {
    void onAppEntersForeground();

    void onAppEntersBackground();
}
