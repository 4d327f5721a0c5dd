package events;

/** Takes an event sent through a listener set (ModelCallbacks.SyncCallback). */
public interface EventSink {
    void onEvent();
}
