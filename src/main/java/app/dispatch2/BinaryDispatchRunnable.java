/*
 * Runs one deferred action picked by taskId, casting target and argument to the types that branch
 * expects, so one Runnable class can stand for several two-value actions. Ids 0 to 3 fire a
 * refresher's query callback, remove a download, run a task that settles a SettableTask resolver,
 * and remove an entry from a ListenerRegistry under its owner's lock. Any other id tells a
 * player's listeners about a new playback quality. Each id must be created with objects of its
 * branch's types, or run throws ClassCastException.
 */
package app.dispatch2;

import app.adapter.DownloadAdapter;

import java.util.Iterator;
import java.util.Objects;

import app.registry.ListenerRegistry;
import app.registry.hooks.RemovalHooks;
import kotlin.jvm.internal.Intrinsics;
import app.tasks.SettableTask;
import app.youtube.listener.PlayerListener;
import app.youtube.player.PlaybackQuality;
import app.youtube.player.PlayerHolder;

public final class BinaryDispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; an id with no case of its own, including a negative one, runs the
     * default branch.
     */
    public final int taskId;
    public final Object target;
    public final Object argument;

    public BinaryDispatchRunnable(Object target, Object argument, int id) {
        taskId = id;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                Refresher refresher = (Refresher) target;
                String query = (String) argument;
                Intrinsics.checkNotNullParameter(refresher, "this$0");
                // The query is only checked for null; onQuery is called without it.
                Intrinsics.checkNotNullParameter(query, "$query");
                refresher.callback.onQuery();
                return;
            case 1:
                ((DownloadAdapter) target).listener.removeDownload((ik.b_2) ((DownloadAdapter.DownloadItem) argument).task);
                return;
            case 2:
                Runnable task = (Runnable) target;
                SettableTask.Resolver resolver = (SettableTask.Resolver) argument;
                // When the task returns normally, the resolver's task is completed with null; any
                // Exception goes to fail instead, and an Error is not caught here.
                try {
                    task.run();
                    ((SettableTask.DefaultResolver) resolver).task.complete(null);
                } catch (Exception e) {
                    ((SettableTask.DefaultResolver) resolver).fail(e);
                }
                return;
            default:
                PlayerHolder holder = (PlayerHolder) target;
                PlaybackQuality quality = (PlaybackQuality) this.argument;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(quality, "$playbackQuality");
                // Every registered listener gets the player's instance and the new quality, in the
                // order getListeners iterates them.
                Iterator<PlayerListener> iterator = holder.player.getListeners().iterator();
                while (iterator.hasNext()) {
                    iterator.next().onPlaybackQualityChange(holder.player.getInstance(), quality);
                }
                return;
            case 3:
                ListenerRegistry registry = (ListenerRegistry) target;
                Objects.requireNonNull(registry);

                Object entry = argument;
                // A null entry throws NullPointerException with the message "null reference"
                // before the lock is taken.
                Objects.requireNonNull(entry, "null reference");
                // Both removals and the removal hook run under the owner's lock, so code that
                // synchronizes on the same lock never sees the entry in only one of the two
                // collections.
                synchronized (registry.owner.lock) {
                    registry.pendingEntries.remove(entry);
                    registry.entries.remove(entry);
                    RemovalHooks.instance.onRemoved(entry);
                }
        }
    }
}
