package app.actions;

import app.callback.ModelCallbacks;
import app.events.EventListener;

/** One event for each EventListener of a set; kind says which (18: player released). */
public final class ListenerAction implements ModelCallbacks.SyncCallback {
    public static final int PLAYER_RELEASED = 18;

    public final EventListener.EventInfo info;
    public final int kind;

    public ListenerAction(EventListener.EventInfo info, int kind) {
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        if (kind != PLAYER_RELEASED) {
            throw new IllegalArgumentException("Unknown event kind " + kind);
        }
        ((EventListener) listener).onPlayerReleased(info);
    }
}
