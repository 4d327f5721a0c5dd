package app.callback;

import android.os.Handler;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

import app.tasks.EventDispatchTask;
import playback.TrackData;

/**
 * A set of listeners that events are sent to in order, on the set's handler thread. Each event
 * is queued for a snapshot of the listeners (EventDispatchTask, variant 1); after a round of
 * events each notified listener gets the flags of the events it heard.
 */
public final class ModelCallbacks {
    private final Handler handler;
    private final TracksListener iterationFinished;
    private final CopyOnWriteArraySet<ListenerHolder> holders = new CopyOnWriteArraySet<>();
    private final ArrayDeque<Runnable> queuedEvents = new ArrayDeque<>();
    private boolean released;

    public ModelCallbacks(Handler handler) {
        this(handler, null);
    }

    public ModelCallbacks(Handler handler, TracksListener iterationFinished) {
        this.handler = handler;
        this.iterationFinished = iterationFinished;
    }

    public void add(Object listener) {
        if (!released) holders.add(new ListenerHolder(listener));
    }

    public void remove(Object listener) {
        for (ListenerHolder holder : holders) {
            if (holder.listener.equals(listener)) {
                holder.release(iterationFinished);
                holders.remove(holder);
            }
        }
    }

    /** Queues the event for the listeners there now; flag -1 records no flag. */
    public void queueEvent(int eventFlag, SyncCallback event) {
        synchronized (queuedEvents) {
            queuedEvents.add(new EventDispatchTask(new CopyOnWriteArraySet<>(holders), eventFlag, event, 1));
        }
    }

    /** Runs the queued events on the handler thread, then the round's iteration-finished calls. */
    public void flushEvents() {
        synchronized (queuedEvents) {
            if (queuedEvents.isEmpty()) return;
        }
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            handler.post(this::flushEvents);
            return;
        }
        while (true) {
            Runnable next;
            synchronized (queuedEvents) {
                next = queuedEvents.poll();
            }
            if (next == null) break;
            next.run();
        }
        if (iterationFinished != null) {
            for (ListenerHolder holder : holders) holder.iterationFinished(iterationFinished);
        }
    }

    public void sendEvent(int eventFlag, SyncCallback event) {
        queueEvent(eventFlag, event);
        flushEvents();
    }

    /** Releases every listener: none hears another event. */
    public void release() {
        for (ListenerHolder holder : holders) holder.release(iterationFinished);
        holders.clear();
        released = true;
    }

    /** An event, given each listener in turn. */
    public interface SyncCallback {
        void invoke(Object listener);
    }

    /** An event that goes out to analytics sinks. */
    public interface Dispatch extends SyncCallback {
    }

    /** Told, after a round of events, which events a listener heard. */
    public interface TracksListener {
        void onPlayerTracks(Object listener, TrackData flags);
    }

    /** A listener with the flags of the events it heard since the last round. */
    public static final class ListenerHolder {
        public final Object listener;
        public TrackData flags = new TrackData();
        public boolean notified;
        public boolean released;

        public ListenerHolder(Object listener) {
            this.listener = listener;
        }

        void iterationFinished(TracksListener event) {
            if (released || !notified) return;
            TrackData heard = flags;
            flags = new TrackData();
            notified = false;
            event.onPlayerTracks(listener, heard);
        }

        void release(TracksListener event) {
            released = true;
            if (notified && event != null) {
                event.onPlayerTracks(listener, flags);
            }
        }
    }
}
