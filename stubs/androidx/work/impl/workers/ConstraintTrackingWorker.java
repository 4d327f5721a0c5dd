// Stand-in for WorkManager's ConstraintTrackingWorker (work-runtime is served, but the code reaches
// its fields under generated names that the published class lacks): a worker that runs another
// worker, named in its input, once that worker's constraints are met. startWork hands the app's step
// (app.tasks.DelayedTask, case 2) to the background executor; the constraints tracker tells it (g)
// when the constraints are not met.
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.Data;
import androidx.work.WorkerFactory;
import androidx.work.c_2;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

import app.tasks.DelayedTask;
import constraints.ConstraintsTracker;
import workfutures.SettableResultFuture;

public class ConstraintTrackingWorker implements ConstraintsTracker.Callback {
    private final Context applicationContext;
    private final UUID id;
    private final Data inputData;
    private final WorkerFactory workerFactory;
    private final Executor backgroundExecutor;

    /** The parameters the delegate worker is made with. */
    public final Object e;
    /** Lock around g. */
    public final Object f = new Object();
    /** Set when the constraints stopped being met while the delegate ran. */
    public volatile boolean g;
    /** The result of this worker. */
    public final SettableResultFuture h;
    /** The delegate worker, once made. */
    public c_2 w;

    public ConstraintTrackingWorker(Context applicationContext, UUID id, Data inputData, Object parameters,
                                    WorkerFactory workerFactory, Executor backgroundExecutor, SettableResultFuture future) {
        this.applicationContext = applicationContext;
        this.id = id;
        this.inputData = inputData;
        this.e = parameters;
        this.workerFactory = workerFactory;
        this.backgroundExecutor = backgroundExecutor;
        this.h = future;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public UUID getId() {
        return id;
    }

    public Data getInputData() {
        return inputData;
    }

    public WorkerFactory getWorkerFactory() {
        return workerFactory;
    }

    public Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    /** Starts the delegate on the background executor once its constraints are checked; h gives the result. */
    public SettableResultFuture startWork() {
        backgroundExecutor.execute(new DelayedTask(this, 2));
        return h;
    }

    @Override
    public void onAllConstraintsNotMet(List<String> workSpecIds) {
        synchronized (f) {
            g = true;
        }
    }
}
