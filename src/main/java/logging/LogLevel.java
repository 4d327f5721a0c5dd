package logging;

/**
 * The level a log call was made at.
 */
public enum LogLevel {
    ERROR,
    WARN,
    INFO,
    TRACE
}
