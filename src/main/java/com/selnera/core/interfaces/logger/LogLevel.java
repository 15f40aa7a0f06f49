/*
 * Severity levels for log messages, plus a separate usage-statistics level.
 */
package com.selnera.core.interfaces.logger;

public enum LogLevel {
    UNDEFINED, DEBUG, INFO, WARN, ERROR, USAGE_STATS, FATAL
}
