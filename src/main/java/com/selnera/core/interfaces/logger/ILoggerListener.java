/*
 * Told which logger class succeeded or failed, with a message on failure.
 */
package com.selnera.core.interfaces.logger;

public interface ILoggerListener {
    void onSuccess(Class clazz);

    void onFailure(Class clazz, String message);
}
