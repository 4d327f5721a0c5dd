/*
 * Runs one of two deferred three-value actions picked by taskId, casting target, argument and
 * extra to the types the chosen branch needs. Id 0 fires a refresher's query callback after
 * checking that the table observer and query program are not null. Any other id passes a value
 * taken from the argument, together with the period id in extra, on through the target. Each id
 * must be created with objects of its branch's types, or run throws ClassCastException.
 */
package app.dispatch2;

import app.db.TableObserver;
import kotlin.jvm.internal.Intrinsics;
import app.source.MediaSourceInfo;

public final class TripleDispatchRunnable implements Runnable {
    public final int taskId;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public TripleDispatchRunnable(Object target, Object argument, Object extra, int id) {
        taskId = id;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                Refresher refresher = (Refresher) target;
                TableObserver query = (TableObserver) argument;
                RoomQuery program = (RoomQuery) extra;
                Intrinsics.checkNotNullParameter(refresher, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                Intrinsics.checkNotNullParameter(program, "$queryInterceptorProgram");
                Callbacks.TaskCallback callback = refresher.callback;
                // onQuery receives no arguments, so the query and program are only checked for
                // null and the query's SQL is read without being passed on.
                query.getSql();
                callback.onQuery();
                return;
            default:
                com.google.android.exoplayer2.s_2 queue = (com.google.android.exoplayer2.s_2) target;
                com.google.common.collect.r_2.a_2 builder = (com.google.common.collect.r_2.a_2) argument;
                MediaSourceInfo.PeriodId periodId = (MediaSourceInfo.PeriodId) extra;
                // The period id from extra is passed along unchanged with the value taken from the
                // argument.
                queue.c.u2(builder.e(), periodId);
                return;
        }
    }
}
