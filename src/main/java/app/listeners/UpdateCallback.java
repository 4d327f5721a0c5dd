/*
 * Receives update-check results for MainActivity as a success listener and logs each UpdateInfo it
 * gets. Kind 0 calls onUpdateDownloaded when the install status is 11. Any other kind may start
 * the update flow through adsManager and attaches a MultiCallback to its result.
 */
package app.listeners;

import com.appx.core.activity.MainActivity;

import callbacks.MultiCallback;
import events.TaskEvents;
import app.logging.Logger;
import tasks.ActionHandler;
import update.UpdateInfo;
import update.UpdateOptions;

public final class UpdateCallback implements ActionHandler, TaskEvents.SuccessListener {
    public final int kind;
    public final MainActivity activity;

    public UpdateCallback(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (kind) {
            case 0: {
                MainActivity mainActivity = activity;
                UpdateInfo updateInfo = (UpdateInfo) obj;
                Logger.log(updateInfo.toString());
                if (updateInfo.installStatus() == 11) {
                    mainActivity.onUpdateDownloaded();
                }
                break;
            }
            default: {
                MainActivity mainActivity = activity;
                UpdateInfo updateInfo = (UpdateInfo) obj;
                Logger.log(updateInfo.toString());
                // The flow starts only when availability is 2, staleness is at most 4 days and the
                // default options yield an intent; for example, a staleness of 5 logs "No Update
                // Available".
                if (updateInfo.updateAvailability() != 2 || updateInfo.stalenessDays() > 4 || updateInfo.getUpdateIntent(UpdateOptions.defaults()) == null) {
                    Logger.log("No Update Available");
                    break;
                } else {
                    mainActivity.adsManager.startUpdateFlow(updateInfo, mainActivity, UpdateOptions.defaults()).addOnSuccessListener(new MultiCallback(mainActivity, 1));
                    break;
                }
            }
        }
    }
}
