// Stand-in for WorkManager's DelayMetCommandHandler (generated name c_2): runs one piece of work (c)
// once its constraints are met. g is its state (0 new, 1 started, 2 stopped), d the dispatcher (its
// processor d starts work with the start token z, its timer c limits how long it runs); d() ends it.
// onAllConstraintsMet hands the app's start step (app.tasks.DelayedTask, case 1) to an executor.
package androidx.work.impl.background.systemalarm;

import java.util.concurrent.Executor;

import app.tasks.DelayedTask;
import workmodel.WorkSpecId;
import workutils.WorkDelayTimer;

public final class c_2 {
    public static final String A = "DelayMetCommandHandler";

    public int g;
    public final WorkSpecId c;
    public final Dispatcher d;
    public final Object z;

    public c_2(WorkSpecId workSpecId, Dispatcher dispatcher, Object startToken) {
        this.c = workSpecId;
        this.d = dispatcher;
        this.z = startToken;
    }

    /** Ends this handler's work: it is not started again. */
    public void d() {
        g = 2;
    }

    /** The work's constraints are met: it is started on the executor (once). */
    public void onAllConstraintsMet(Executor executor) {
        executor.execute(new DelayedTask(this, 1));
    }

    public static final class Dispatcher {
        public final Processor d;
        public final WorkDelayTimer c;

        public Dispatcher(Processor processor, WorkDelayTimer timer) {
            this.d = processor;
            this.c = timer;
        }
    }

    /** Starts work: h(token, runtime extras) says whether it started. */
    public interface Processor {
        boolean h(Object startToken, Object runtimeExtras);
    }
}
