/*
 * Prints debug, info, warn, error and fatal messages to standard output, one line each, behind a
 * level label, through one lazily created instance. Exception text given to error and fatal is not
 * printed. Adding loggers or listeners, removing listeners and both log overloads do nothing.
 */
package com.selnera.logger;

import com.selnera.core.interfaces.logger.ILogger;
import com.selnera.core.interfaces.logger.ILoggerListener;
import com.selnera.core.interfaces.logger.ILoggerService;
import com.selnera.core.interfaces.logger.LogLevel;
import com.selnera.core.interfaces.webservice.easywsdl.ILog_DTO;

/**
 * Logger service that prints messages to standard output.
 * */
public class MockLoggerService implements ILoggerService {

    private static MockLoggerService instance = null;

    private MockLoggerService() {}

    /**
     * Returns the interface type, so callers can swap it for LoggerService without other changes.
     */
    public static ILoggerService getInstance() {
        if(instance == null) {
            instance = new MockLoggerService();
        }
        return instance;
    }

    private void print(String logLevel, String message) {
        // Example: print("Warn:", "Low battery") writes "Warn: Low battery".
        System.out.println(logLevel + " " + message);
    }

    @Override
    public void logDebug(String message) {
        print("Debug:", message);
    }

    @Override
    public void logInfo(String message) {
        print("Info:", message);
    }

    @Override
    public void logWarn(String message) {
        print("Warn:", message);
    }

    @Override
    public void logError(String message, String exception) {
        print("Error:", message);
    }

    @Override
    public void logFatal(String message, String exception) {
        print("Fatal:", message);
    }

    @Override
    public void addLogger(ILogger logger) {

    }

    @Override
    public void addLoggerListener(ILoggerListener listener) {

    }

    @Override
    public void log(ILog_DTO log) {

    }

    /**
     * Messages with an explicit level, and DTO entries, produce no output.
     */
    @Override
    public void log(String message, LogLevel logLevel) {

    }

    @Override
    public void removeLoggerListener(ILoggerListener listener) {
    }
}
