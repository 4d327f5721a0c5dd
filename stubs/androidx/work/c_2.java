// Stand-in for WorkManager's ListenableWorker (generated name c_2): a piece of background work, made
// with its context and parameters; startWork starts it and gives the future of its result.
package androidx.work;

import android.content.Context;

import concurrent.ListenableFuture;

public abstract class c_2 {
    private final Context context;
    private final Object parameters;

    public c_2(Context context, Object parameters) {
        this.context = context;
        this.parameters = parameters;
    }

    public Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public abstract ListenableFuture startWork();
}
