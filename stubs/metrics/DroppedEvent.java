// Stand-in for Google datatransport's LogEventDropped (renamed package): why events were dropped
// before they were sent.
package metrics;

public final class DroppedEvent {
    private DroppedEvent() {
    }

    public enum Reason {
        REASON_UNKNOWN,
        MESSAGE_TOO_OLD
    }
}
