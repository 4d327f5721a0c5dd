package loghelpers;

/**
 * A logger known by its name; records queued for later delivery point back at the logger that
 * made them.
 */
public class LoggerProxy {

    public final String name;

    public LoggerProxy(String name) {
        this.name = name;
    }
}
