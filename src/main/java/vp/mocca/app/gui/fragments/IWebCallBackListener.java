/*
 * Reports the outcome of a web operation: success, with or without a message, or an error.
 */
package vp.mocca.app.gui.fragments;

public interface IWebCallBackListener {
    void onSuccess();

    void onSuccess(String message);

    void onError();
}
