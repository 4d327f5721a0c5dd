package logging;

/**
 * A log call kept for later delivery.
 */
public interface LogEvent {
}
