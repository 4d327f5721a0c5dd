// Stand-in for Play Core's AppUpdateInfo (in-app updates through Play can't run here): whether an update
// is available (1 no, 2 yes), for how many days, and the install status (11 downloaded).
package update;

import android.app.PendingIntent;

public final class UpdateInfo {
    private final int availability;
    private final int stalenessDays;
    private final int installStatus;
    private final PendingIntent updateIntent;

    public UpdateInfo(int availability, int stalenessDays, int installStatus, PendingIntent updateIntent) {
        this.availability = availability;
        this.stalenessDays = stalenessDays;
        this.installStatus = installStatus;
        this.updateIntent = updateIntent;
    }

    public int updateAvailability() {
        return availability;
    }

    public int stalenessDays() {
        return stalenessDays;
    }

    public int installStatus() {
        return installStatus;
    }

    /** What starts the update flow with these options; null when no update is available. */
    public PendingIntent getUpdateIntent(UpdateOptions options) {
        return availability == 2 ? updateIntent : null;
    }

    @Override
    public String toString() {
        return "UpdateInfo{availability=" + availability + ", stalenessDays=" + stalenessDays
                + ", installStatus=" + installStatus + "}";
    }
}
