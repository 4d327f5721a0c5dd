// Stand-in for a library's wrapper of a value (renamed package): post hands the app's step
// (app.tasks.DelayedTask, case 19) to the executor.
package support;

import java.util.concurrent.Executor;

import app.tasks.DelayedTask;

public final class Wrapper {
    public final Object wrapped;

    public Wrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public void post(Executor executor) {
        executor.execute(new DelayedTask(this, 19));
    }
}
