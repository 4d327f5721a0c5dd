package logapi;

/**
 * The logging calls the program makes: a message alone, a message with its throwable, or one or
 * two values to log.
 */
public interface LoggingApi {

    void error(String msg);

    void error(String msg, Throwable t);

    void warn(String msg);

    void warn(Object param1);

    void warn(Object param1, Object param2);

    void debug(String msg);

    void info(String msg);
}
