// Stand-in for a library scheduler's callback type (renamed package): Callback is told each value the
// scheduler hands on.
package scheduler;

public final class Scheduler {
    private Scheduler() {
    }

    public interface Callback {
        void invoke(Object value);
    }
}
