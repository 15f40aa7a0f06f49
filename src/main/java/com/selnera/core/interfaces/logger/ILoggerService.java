/*
 * Central logging entry point: registers ILogger instances and listeners, and accepts log objects,
 * leveled messages or per-level convenience calls.
 */
package com.selnera.core.interfaces.logger;

import com.selnera.core.interfaces.webservice.easywsdl.ILog_DTO;

public interface ILoggerService {
    void addLogger(ILogger iLogger);

    void addLoggerListener(ILoggerListener listener);

    void removeLoggerListener(ILoggerListener listener);

    void log(ILog_DTO log);
    void log(String message, LogLevel logLevel);

    /**
     * Only the error and fatal calls take a log tag.
     */
    void logError(String logTag, String exceptionMessage);

    void logFatal(String logTag, String exceptionMessage);

    void logInfo(String message);

    void logDebug(String message);

    void logWarn(String exceptionMessage);
}
