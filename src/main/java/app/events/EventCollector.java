package app.events;

import android.os.Handler;

import app.actions.ListenerAction;
import app.callback.ModelCallbacks;
import app.dispatch2.SingleDispatchRunnable;

/**
 * Collects the player's events and sends them to its listeners; release sends the last event and
 * frees the listener set (SingleDispatchRunnable kind 12).
 */
public final class EventCollector {
    public final ModelCallbacks listenerSet;
    private final Handler handler;

    public EventCollector(Handler handler) {
        this.handler = handler;
        this.listenerSet = new ModelCallbacks(handler);
    }

    public void addListener(EventListener listener) {
        listenerSet.add(listener);
    }

    public EventListener.EventInfo createEventInfo() {
        return EventListener.EventInfo.now();
    }

    public void sendEvent(EventListener.EventInfo info, int eventFlag, ModelCallbacks.SyncCallback event) {
        listenerSet.sendEvent(eventFlag, event);
    }

    public void release() {
        handler.post(new SingleDispatchRunnable(this, 12));
    }
}
