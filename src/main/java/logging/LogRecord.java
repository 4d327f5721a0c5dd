package logging;

import loghelpers.LoggerProxy;

/**
 * LogRecord
 *
 * Holds information about a log record.
 */
public final class LogRecord implements LogEvent {

    // the logger that produced the record
    public LoggerProxy source;
    // the arguments
    public Object[] arguments;

}
