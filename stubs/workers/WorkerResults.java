// Stand-in for WorkManager's ConstraintTrackingWorker helpers (renamed package): its log tag and the
// results it sets on its future.
package workers;

import workfutures.SettableResultFuture;

public final class WorkerResults {
    public static final String TAG = "ConstraintTrackingWorker";

    private WorkerResults() {
    }

    /** The outcome of a worker that did not hand on its delegate's own result. */
    public enum Result {
        FAILURE,
        RETRY
    }

    @SuppressWarnings("unchecked")
    public static void setFailed(SettableResultFuture future) {
        future.set(Result.FAILURE);
    }

    @SuppressWarnings("unchecked")
    public static void setRetry(SettableResultFuture future) {
        future.set(Result.RETRY);
    }
}
