package analytics;

/** Takes the analytics events sent through a listener set (ModelCallbacks.Dispatch). */
public interface EventSink {
    void handleKindThree();

    void handleKindFour();

    void handleDefaultKind();
}
