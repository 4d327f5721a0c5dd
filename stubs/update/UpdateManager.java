// Stand-in for Play Core's AppUpdateManager (in-app updates through Play can't run here): the Play Store
// is not reachable, so no update is available unless a test sets Play's answer, and an update flow ends
// cancelled (result 0).
package update;

import android.app.Activity;
import android.content.Context;

public final class UpdateManager {
    public UpdateManager(Context context) {
    }

    /** What Play answers about this app's update: none, unless a test's own call sets another. */
    public static UpdateInfo playAnswer = new UpdateInfo(1, 0, 0, null);

    public UpdateTask<UpdateInfo> getUpdateInfo() {
        return new UpdateTask<>(playAnswer);
    }

    /** Runs the update flow on activity; the task's result is the flow's activity result. */
    public UpdateTask<Integer> startUpdateFlow(UpdateInfo info, Activity activity, UpdateOptions options) {
        return new UpdateTask<>(Activity.RESULT_CANCELED);
    }

    /** Installs a downloaded update and restarts the app: nothing is downloaded here, so a finished task with no result. */
    public UpdateTask<Void> completeUpdate() {
        return new UpdateTask<>(null);
    }

    /** Hears the install states of an update download (none happens here). */
    public void registerListener(rd.a_2 listener) {
    }
}
