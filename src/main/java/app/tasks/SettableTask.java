package app.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.dispatch2.BinaryDispatchRunnable;
import app.dispatch2.PairDispatchRunnable;

/** A result set once, by completing or failing; listeners run when it is set. */
public final class SettableTask {
    private boolean done;
    private Object result;
    private Exception exception;
    private final List<Runnable> listeners = new ArrayList<>();

    /** Runs work on the executor; the task completes with null, or fails with its exception (BinaryDispatchRunnable kind 2). */
    public static SettableTask run(Executor executor, Runnable work) {
        SettableTask task = new SettableTask();
        executor.execute(new BinaryDispatchRunnable(work, new DefaultResolver(task), 2));
        return task;
    }

    /**
     * Runs work that sets the task itself when it finishes; an exception thrown while it starts
     * fails the task (PairDispatchRunnable kind 5).
     */
    public static void start(Executor executor, Runnable work, SettableTask task) {
        executor.execute(new PairDispatchRunnable(work, new DefaultResolver(task), 5));
    }

    public void complete(Object value) {
        set(value, null);
    }

    public void fail(Exception e) {
        set(null, e);
    }

    private void set(Object value, Exception e) {
        List<Runnable> toRun;
        synchronized (this) {
            if (done) return;
            done = true;
            result = value;
            exception = e;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) listener.run();
    }

    public synchronized boolean isDone() {
        return done;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** Runs the listener when the task is set (at once if it is). */
    public void addListener(Runnable listener) {
        synchronized (this) {
            if (!done) {
                listeners.add(listener);
                return;
            }
        }
        listener.run();
    }

    /** Sets a task from the outside. */
    public interface Resolver {
        void fail(Exception e);
    }

    public static final class DefaultResolver implements Resolver {
        public final SettableTask task;

        public DefaultResolver(SettableTask task) {
            this.task = task;
        }

        @Override
        public void fail(Exception e) {
            task.fail(e);
        }
    }
}
