// Stand-in for Google datatransport's DefaultScheduler (renamed package): schedule stores an event of
// a context for sending and tells the listener; scheduleLater does it on the executor (through
// app.listeners.BackgroundTaskRunnable, case 1).
package scheduling;

import java.util.concurrent.Executor;

import app.listeners.BackgroundTaskRunnable;
import persistence.ContextDatabaseRepository;

public final class Scheduler {
    private final Executor executor;
    private final ContextDatabaseRepository store;

    public Scheduler(Executor executor, ContextDatabaseRepository store) {
        this.executor = executor;
        this.store = store;
    }

    public void schedule(h7.q context, h7.m_2 event, ScheduleListener listener) {
        try {
            store.persist(context, event);
        } catch (RuntimeException e) {
            listener.onSchedule(e);
            return;
        }
        listener.onSchedule(null);
    }

    public void scheduleLater(Entry entry, ScheduleListener listener) {
        executor.execute(new BackgroundTaskRunnable(entry, this, listener, 1));
    }

    /** An event and the context it is sent in. */
    public static final class Entry {
        public final h7.q key;
        public final h7.m_2 value;

        public Entry(h7.q key, h7.m_2 value) {
            this.key = key;
            this.value = value;
        }
    }
}
