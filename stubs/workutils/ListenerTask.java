// Stand-in for WorkManager's ConstraintTrackingWorker listener (generated package and name): once the
// delegate worker's future is done, its result becomes the tracking worker's result, or a retry when
// the constraints stopped being met meanwhile. kind is the caller's variant (1: the delegate's start).
package workutils;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import concurrent.ListenableFuture;
import workers.WorkerResults;

public final class ListenerTask implements Runnable {
    private final ConstraintTrackingWorker worker;
    private final ListenableFuture future;
    public final int kind;

    public ListenerTask(ConstraintTrackingWorker worker, ListenableFuture future, int kind) {
        this.worker = worker;
        this.future = future;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        synchronized (worker.f) {
            if (worker.g) {
                WorkerResults.setRetry(worker.h);
                return;
            }
        }
        try {
            worker.h.set(future.get());
        } catch (ExecutionException e) {
            worker.h.setException(e.getCause());
        } catch (InterruptedException | CancellationException e) {
            worker.h.setException(e);
        }
    }
}
