package app.work;

/** A unit of work made of steps. */
public final class WorkUnit {
    private WorkUnit() {
    }

    /** A step: when it finishes, the next part of the work is started, once. */
    public static final class Step implements WorkQueue.Item {
        private final Runnable next;
        private boolean finished;

        public Step(Runnable next) {
            this.next = next;
        }

        public void finish() {
            if (finished) return;
            finished = true;
            next.run();
        }
    }
}
