// Stand-in for a library's event publisher (renamed package): publish hands a value to every
// registered runner on the executor (through app.listeners.BackgroundTaskRunnable, its default case);
// each runner's handler tells the listener when it has dealt with the value.
package sync;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import app.listeners.BackgroundTaskRunnable;

public final class SyncManager {
    private final Executor executor;
    private final List<CallbackRunner> runners = new CopyOnWriteArrayList<>();

    public SyncManager(Executor executor) {
        this.executor = executor;
    }

    public void register(CallbackRunner runner) {
        runners.add(runner);
    }

    public void publish(Object value, Listener listener) {
        for (CallbackRunner runner : runners) {
            executor.execute(new BackgroundTaskRunnable(runner, value, listener, 4));
        }
    }

    public interface Listener {
        void onHandled(Object value);
    }
}
