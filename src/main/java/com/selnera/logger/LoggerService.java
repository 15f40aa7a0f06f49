/*
 * Keeps one shared list of ILogger sinks and passes every log call to each of them, in the order
 * they were added. The level methods call writeLog with a message and level; error and fatal first
 * append the exception text after a fixed header. DTO entries and listener registration are
 * forwarded the same way. A listener reaches only loggers that are already in the list, so loggers
 * must be added first. With no loggers, every call does nothing.
 */
package com.selnera.logger;

import com.selnera.core.interfaces.logger.ILogger;
import com.selnera.core.interfaces.logger.ILoggerListener;
import com.selnera.core.interfaces.logger.ILoggerService;
import com.selnera.core.interfaces.logger.LogLevel;
import com.selnera.core.interfaces.webservice.easywsdl.ILog_DTO;

import java.util.ArrayList;
import java.util.List;

public class LoggerService implements ILoggerService {

   private static LoggerService sInstance;

   private List<ILogger> mLoggers = new ArrayList<>();

   private static final String EXCEPTION_HEADER = "Exc.:";

   public static LoggerService getInstance() {
      if (sInstance == null) { sInstance = new LoggerService(); }
      return sInstance;
   }

   /// Constructor
   private LoggerService() {}

   public void logDebug(String message) {
      forward(message, LogLevel.DEBUG);
   }
   public void logInfo(String message) {
      forward(message, LogLevel.INFO);
   }
   public void logWarn(String message) {
      forward(message, LogLevel.WARN);
   }
    public void logError(String message, String exception) {
        // Example: message "Load failed" with exception "IOException" becomes "Load failed, Exc.::
        // IOException", because getExceptionHeader wraps EXCEPTION_HEADER in ", " and ": ".
        forward((message + getExceptionHeader() + exception), LogLevel.ERROR);
    }
   public void logFatal(String message, String exception) {  forward((message + getExceptionHeader() + exception), LogLevel.FATAL); }
   public void log(String message, LogLevel level) { forward(message, level); }
   public void log(ILog_DTO logDTO) {
      // A null DTO is dropped silently.
      if (logDTO != null) {
         // Loop through all loggers to write the log
         for (ILogger logger : mLoggers) {
            logger.writeLog(logDTO);
         }
      }
   }

   public void addLogger(ILogger logger) {
      // A logger already in the list, by equals, is not added again, so it gets each message once.
      if (!mLoggers.contains(logger))
         mLoggers.add(logger);
   }
   public void addLoggerListener(ILoggerListener listener) {
      // Loggers added after this call do not get the listener.
      for (ILogger logger : mLoggers) {
         logger.addLoggerListener(listener);
      }
   }
   public void removeLoggerListener(ILoggerListener listener) {
      for (ILogger logger : mLoggers) {
         logger.removeLoggerListener(listener);
      }
   }

   private void forward(String message, LogLevel logLevel) {
      // Loop through all loggers to write the log
      for (ILogger logger : mLoggers) {
         logger.writeLog(message, logLevel);
      }
   }

   private String getExceptionHeader() {
      return ", " + EXCEPTION_HEADER + ": ";
   }
}
