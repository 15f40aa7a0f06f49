/*
 * Base for log writers: subclasses implement both writeLog variants and report each outcome
 * through notifySuccess or notifyError, which pass the subclass's runtime class to every
 * registered listener.
 */
package com.selnera.core.interfaces.logger;

import com.selnera.core.interfaces.webservice.easywsdl.ILog_DTO;

import java.util.ArrayList;
import java.util.List;

public abstract class ILogger {
    public abstract void writeLog(ILog_DTO log);
    public abstract void writeLog(String message, LogLevel logLevel);

    /**
     * The contains check in addLoggerListener keeps each listener, by equals, registered at most
     * once, so it is notified once per event.
     */
    List<ILoggerListener> listeners = new ArrayList<>();

    public void addLoggerListener(ILoggerListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeLoggerListener(ILoggerListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    protected void notifySuccess() {
        for (ILoggerListener listener : listeners) {
            listener.onSuccess(this.getClass());
        }
    }

    protected void notifyError(String exceptionMessage) {
        for (ILoggerListener listener : listeners) {
            listener.onFailure(this.getClass(), exceptionMessage);
        }
    }
}
