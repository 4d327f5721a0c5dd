// Stand-in for a library's deferred start (renamed package): start posts the app's step
// (app.tasks.DelayedTask, case 17) that starts the held component on the executor.
package runner;

import java.util.concurrent.Executor;

import app.tasks.DelayedTask;

public final class StartableHolder {
    public final Startable startable;

    public StartableHolder(Startable startable) {
        this.startable = startable;
    }

    public void start(Executor executor) {
        executor.execute(new DelayedTask(this, 17));
    }

    public interface Startable {
        void start();
    }
}
