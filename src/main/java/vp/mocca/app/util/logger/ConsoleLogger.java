package vp.mocca.app.util.logger;

import android.util.Log;

import com.selnera.core.interfaces.logger.ILogger;
import com.selnera.core.interfaces.logger.LogLevel;
import com.selnera.core.interfaces.webservice.easywsdl.ILog_DTO;

import java.util.Date;

/**
 * The ConsoleLogger writes logs into the Logcat Output
 */
public class ConsoleLogger extends ILogger {

    /**
     * Write a log entry
     *
     * @param str      Log Message
     * @param logLevel LogLevel
     */
    @Override
    public void writeLog(String str, LogLevel logLevel) {
        // Only the level sent to Logcat differs per case; USAGE_STATS goes out at warning level,
        // and FATAL uses Log.wtf.
        switch (logLevel) {
            case WARN:
                Log.w(getClassName(), getErrorString(logLevel, str));
                break;
            case FATAL:
                Log.wtf(getClassName(), getErrorString(logLevel, str));
                break;
            case ERROR:
                Log.e(getClassName(), getErrorString(logLevel, str));
                break;
            case DEBUG:
                Log.d(getClassName(), getErrorString(logLevel, str));
                break;
            case INFO:
                Log.i(getClassName(), getErrorString(logLevel, str));
                break;
            case USAGE_STATS:
                Log.w(getClassName(), getErrorString(logLevel, str));
                break;
            default:
                // Reached only by a LogLevel value not listed above; its text has no level prefix.
                Log.i(getClassName(), "UNKNOWN: " + getErrorString(str));
        }

        // Listeners are notified of success after every call, including the default branch.
        notifySuccess();
    }

    /**
     * Писать лог - НЕ ПОДДЕРЖИВАЕТСЯ. Метод существует только для реализации интерфейса
     *
     * @param dtoObj DTO Object
     */
    @Override
    public void writeLog (ILog_DTO dtoObj){
        // здесь ничего не делаем, потому что метод существует только для реализации интерфейса
    }

    /**
     * Get a Error String for writing the Log
     *
     * @param errorString Message
     * @return Date: Thread: Message: Method:
     */
    private String getErrorString(String errorString) {
        return "Date: " + (new Date().toString()) +
                ", Thread: " + (Thread.currentThread().getName()) +
                ", Message: " + errorString +
                ", MethodName: " + getMethodName();
    }

    /**
     * Get a Error String for writing the Log
     *
     * @param errorString Message
     * @return LogLevel Message
     */
    private String getErrorString(LogLevel level, String errorString) {
        // Gives "LEVEL: Date: ..., Thread: ..., Message: ..., MethodName: ...".
        return level.toString() + ": " + getErrorString(errorString);
    }

    /**
     * @return Name of the called Method
     */
    private static String getMethodName() {
        // Index 8 is a fixed stack depth, so adding or removing a call between writeLog and here
        // shifts the frame that is read. This method sits two calls below writeLog, one on the
        // default branch.
        StackTraceElement[] traceElement = Thread.currentThread().getStackTrace();
        String methodName = "";
        // Shorter stacks give an empty name.
        if (traceElement.length >= 9)
            methodName = traceElement[8].getMethodName();
        return methodName;
    }

    /**
     * @return Name of the class, which wrote the log message
     */
    private static String getClassName() {
        // Called directly from writeLog, so the same index 8 lands on a different frame than in
        // getMethodName.
        StackTraceElement[] traceElement = Thread.currentThread().getStackTrace();
        String methodName = "";
        if (traceElement.length >= 9)
            methodName = traceElement[8].getClassName();
        return methodName;
    }
}
