/*
 * Callback with no arguments for reacting to a network change.
 */
package vp.mocca.app.util;

public interface NetworkChangeListener {

    void onNetworkChange();
}
