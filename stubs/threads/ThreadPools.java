// Stand-in for Firebase Crashlytics' task helpers (renamed package): executor is the shared background
// pool; callTask runs a task-making Callable on an executor and copies the task's outcome into the
// returned task (through app.listeners.BackgroundTaskRunnable, case 3).
package threads;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.listeners.BackgroundTaskRunnable;

public final class ThreadPools {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private ThreadPools() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Task<T> callTask(Executor executor, Callable<Task<T>> callable) {
        TaskCompletionSource<T> result = new TaskCompletionSource<>();
        executor.execute(new BackgroundTaskRunnable(callable, executor, result, 3));
        return result.getTask();
    }
}
