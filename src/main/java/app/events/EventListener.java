package app.events;

import android.os.SystemClock;

/** Told of player events, each with the time it happened. */
public interface EventListener {
    void onPlayerReleased(EventInfo info);

    /** When an event happened. */
    final class EventInfo {
        public final long realtimeMs;

        public EventInfo(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }

        public static EventInfo now() {
            return new EventInfo(SystemClock.elapsedRealtime());
        }
    }
}
