// Stand-in for Firebase's DelegatingScheduledExecutorService (renamed package and name): schedule
// waits on the scheduler, then runs the command on the executor (through
// app.listeners.BackgroundTaskRunnable, case 2).
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.listeners.BackgroundTaskRunnable;

public final class ExecutorHolder {
    public final Executor executor;
    private final ScheduledExecutorService scheduler;

    public ExecutorHolder(Executor executor, ScheduledExecutorService scheduler) {
        this.executor = executor;
        this.scheduler = scheduler;
    }

    public QueueExecutor schedule(Runnable command, long delay, TimeUnit unit) {
        QueueExecutor future = new QueueExecutor();
        scheduler.schedule(new BackgroundTaskRunnable(this, command, future.completion, 2), delay, unit);
        return future;
    }
}
