/*
 * Runs one deferred two-value action picked by taskId, casting target and argument to the types
 * that branch needs. Id 0 passes a set of invalidated table names to each observer of a tracker
 * except the client's own. Ids 1 to 4 hand a string or exception to media event objects, and id 5
 * runs a task and reports a failure to a SettableTask resolver. Any other id tells a player's
 * listeners about a new player state. Each id must be created with objects of its branch's types,
 * or run throws ClassCastException.
 */
package app.dispatch2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import app.collections.IterableMap;
import app.platform.PlatformInfo;
import kotlin.jvm.internal.Intrinsics;
import app.tasks.SettableTask;
import app.video.VideoListener;
import app.youtube.listener.PlayerListener;
import app.youtube.player.PlayerHolder;
import app.youtube.player.PlayerState;

public final class PairDispatchRunnable implements Runnable {
    public final int taskId;
    public final Object target;
    public final Object argument;

    public PairDispatchRunnable(Object target, Object argument, int id) {
        taskId = id;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                InvalidationClient client = (InvalidationClient) target;
                // The argument must be a String array of table names; it is checked for null
                // before it is copied.
                String[] tables = (String[]) argument;
                Intrinsics.checkNotNullParameter(client, "this$0");
                Intrinsics.checkNotNullParameter(tables, "$tables");
                InvalidationTracker tracker = client.tracker;
                // A single copy of the array is made and shared by every observer, so later writes
                // to the caller's array do not reach them.
                String[] ss = Arrays.copyOf(tables, tables.length);
                Objects.requireNonNull(tracker);
                Intrinsics.checkNotNullParameter(ss, "tables");
                // The observer map is walked while holding its own monitor, so observers added or
                // removed under that monitor cannot change it mid-walk.
                synchronized (tracker.observers) {
                    Iterator<Map.Entry<
                            InvalidationTracker.Observer,
                            InvalidationTracker.ObserverWrapper
                    >> iterator = tracker.observers.iterator();
                    // The loop leaves only through the return once the iterator is exhausted, so
                    // this case never falls through into case 1.
                    while (true) {
                        // The cast requires observers.iterator() to return an
                        // IterableMap.EntryIterator; any other iterator type throws
                        // ClassCastException.
                        IterableMap.EntryIterator entries = (IterableMap.EntryIterator) iterator;
                        if (!entries.hasNext()) {
                            return;
                        }
                        Map.Entry entry = (Map.Entry) entries.next();
                        Intrinsics.checkNotNullExpressionValue(entry, "(observer, wrapper)");
                        InvalidationTracker.Observer key =
                                (InvalidationTracker.Observer) entry.getKey();
                        InvalidationTracker.ObserverWrapper value =
                                (InvalidationTracker.ObserverWrapper) entry.getValue();
                        Objects.requireNonNull(key);
                        // The client's own observer is skipped
                        if (!(key instanceof InvalidationClient.ClientObserver)) {
                            value.notifyTables(ss);
                        }
                    }
                }
            case 1:
                com.google.android.exoplayer2.audio.b_2.a_2 audioEvents = (com.google.android.exoplayer2.audio.b_2.a_2) target;
                String text = (String) argument;
                com.google.android.exoplayer2.audio.b_2 audioListener = audioEvents.b;
                int sdkLevel = PlatformInfo.sdkLevel;
                audioListener.C(text);
                return;
            case 2:
                com.google.android.exoplayer2.audio.b_2.a_2 errorEvents = (com.google.android.exoplayer2.audio.b_2.a_2) target;
                Exception error = (Exception) argument;
                com.google.android.exoplayer2.audio.b_2 errorListener = errorEvents.b;
                int sdk = PlatformInfo.sdkLevel;
                errorListener.T(error);
                return;
            case 3:
                com.google.android.exoplayer2.drm.c_2.a_2 drmEvents = (com.google.android.exoplayer2.drm.c_2.a_2) target;
                ((com.google.android.exoplayer2.drm.c_2) argument).r(drmEvents.a, drmEvents.b);
                return;
            case 4:
                VideoListener.Dispatcher videoEvents = (VideoListener.Dispatcher) target;
                // The exception from the argument goes unchanged to the dispatcher's listener.
                Exception videoError = (Exception) argument;
                VideoListener videoListener = videoEvents.listener;
                int platformSdk = PlatformInfo.sdkLevel;
                videoListener.onVideoError(videoError);
                return;
            case 5:
                Runnable task = (Runnable) target;
                SettableTask.Resolver resolver = (SettableTask.Resolver) argument;
                // When the task returns normally the resolver is left as it is; only an Exception
                // is passed to fail. Id 2 of BinaryDispatchRunnable differs here, since it also
                // completes the task with null.
                try {
                    task.run();
                } catch (Exception e) {
                    ((SettableTask.DefaultResolver) resolver).fail(e);
                }
                return;
            default:
                PlayerHolder holder = (PlayerHolder) this.target;
                PlayerState playerState = (PlayerState) this.argument;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(playerState, "$playerState");
                // Every listener gets the player's instance together with the new state, in the
                // order getListeners iterates them.
                Iterator<PlayerListener> iterator = holder.player.getListeners().iterator();
                while (iterator.hasNext()) {
                    iterator.next().onStateChange(holder.player.getInstance(), playerState);
                }
                return;
        }
    }
}
