// Stand-in for Firebase Crashlytics' CrashlyticsReportWithSessionId (renamed package): a crash report
// waiting to be sent, and the file it is kept in. whenEnqueued chains the app's step
// (app.listeners.ActionDispatcher, then) that deletes the file once the report is handed on.
package reports;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.util.concurrent.Executor;

import app.listeners.ActionDispatcher;

public final class PendingReport {
    private final String reportId;
    private final File reportFile;

    public PendingReport(String reportId, File reportFile) {
        this.reportId = reportId;
        this.reportFile = reportFile;
    }

    public String getReportId() {
        return reportId;
    }

    public File getReportFile() {
        return reportFile;
    }

    /** True once the enqueued report's file is dealt with; false when it could not be enqueued. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Task<Boolean> whenEnqueued(Task<PendingReport> enqueued, Executor executor) {
        return enqueued.continueWith(executor, (Continuation) new ActionDispatcher(null, 1));
    }
}
