/*
 * Runs one of five small jobs, chosen by an integer mode, with its inputs kept in three untyped
 * slots that run() casts to the types that mode expects. The constructor takes the three slots
 * first and the mode last. A slot of the wrong type surfaces only when run() executes, as a
 * ClassCastException. Mode 0 measures a download size for the UI thread, modes 1 and 2 forward
 * work to a scheduler or an executor, mode 3 chains a Task into a TaskCompletionSource, and any
 * other mode hands its inputs to a CallbackRunner's handler.
 */
package app.listeners;

import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.model.VideoDownloadQuality;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import callbacks.MultiCallback;
import executors.ExecutorHolder;
import executors.QueueExecutor;
import app.logging.Logger;
import runnables.DelegatingRunnable;
import scheduling.ScheduleListener;
import scheduling.Scheduler;
import sync.CallbackRunner;
import sync.SyncManager;
import threads.ThreadPools;

public final class BackgroundTaskRunnable implements
        Runnable {
    public final int mode;
    public final Object first, second, third;

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                String str = (String) this.first;
                WebViewPlayerActivity webViewPlayerActivity = (WebViewPlayerActivity) this.second;
                VideoDownloadQuality videoDownloadQuality = (VideoDownloadQuality) this.third;
                try {
                    // Reads the file size of the given quality before updating the UI
                    Logger.debug("Url :" + str);
                    // Connecting blocks whichever thread runs this job. getContentLength gives -1
                    // when the server sends no length, and that -1 is still passed on.
                    URLConnection openConnection = new URL(str).openConnection();
                    openConnection.connect();
                    int contentLength = openConnection.getContentLength();
                    if (openConnection instanceof HttpURLConnection) {
                        ((HttpURLConnection) openConnection).disconnect();
                    }
                    // The size is applied on the UI thread. After an IOException nothing is
                    // posted, so the download option is left unchanged.
                    webViewPlayerActivity.runOnUiThread(new DownloadButtonUpdater(contentLength, videoDownloadQuality, webViewPlayerActivity));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return;
            case 1:
                // Mode 1 splits the entry into its key and value and schedules them with the
                // listener held in the third slot.
                Scheduler.Entry entry = (Scheduler.Entry) this.first;
                ((Scheduler) this.second).schedule(entry.key, entry.value, (ScheduleListener) this.third);
                return;
            case 2:
                ExecutorHolder executorHolder = (ExecutorHolder) this.first;
                // The caller's runnable is wrapped together with its completion and the constant 8
                // before it reaches the holder's executor.
                executorHolder.executor.execute(new DelegatingRunnable((Runnable) this.second, (QueueExecutor.Completion) this.third, 8));
                return;
            case 3:
                Callable callable = (Callable) this.first;
                Executor executor = (Executor) this.second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.third;
                ExecutorService executorService = ThreadPools.executor;
                // Any exception from call(), including a result that is not a Task, goes into the
                // completion source instead of escaping run().
                try {
                    ((Task) callable.call()).continueWith(executor, new MultiCallback(taskCompletionSource, 21));
                    return;
                } catch (Exception e2) {
                    taskCompletionSource.setException(e2);
                    return;
                }
            default:
                CallbackRunner callbackRunner = (CallbackRunner) this.first;
                Object obj = this.second;
                SyncManager.Listener listener = (SyncManager.Listener) this.third;
                callbackRunner.handler.handle(obj, listener);
        }
    }

    public BackgroundTaskRunnable(Object object, Object object2, Object obj, int i) {
        this.mode = i;
        this.first = object;
        this.second = object2;
        this.third = obj;
    }
}
