// Stand-in for datatransport's SchedulerConfig (renamed package): the settings the work scheduler
// runs with: the app it schedules for and the sync service's settings file.
package sync;

import android.content.Context;

import app.config.ConfigStore;

public final class RecaptchaSession {
    public final Context context;
    public final ConfigStore settings;

    public RecaptchaSession(Context context, ConfigStore settings) {
        this.context = context;
        this.settings = settings;
    }
}
