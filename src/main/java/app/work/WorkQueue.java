package app.work;

/** Work that runs in order. */
public final class WorkQueue {
    private WorkQueue() {
    }

    /** An item of the queue. */
    public interface Item {
    }
}
