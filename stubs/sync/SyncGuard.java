// Stand-in for Google datatransport's SynchronizationGuard (renamed package): runs one critical
// section at a time.
package sync;

public final class SyncGuard {
    private final Object lock = new Object();

    public Object runCriticalSection(Action action) {
        synchronized (lock) {
            return action.run();
        }
    }

    public interface Action {
        Object run();
    }
}
