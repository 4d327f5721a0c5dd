package app.remote;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The app's remote settings (the values a remote configuration service would set). No such
 * service is reachable from here, so a fetch brings nothing new and every value stays at its
 * default.
 */
public class RemoteSettings extends UploadTaskRunner {
    /** Runs the settings' background work, one task at a time. */
    public final Executor executor = Executors.newSingleThreadExecutor();
    private SettingsConfig config = new SettingsConfig(new SettingsConfig.Builder());

    public synchronized void setConfigSettings(SettingsConfig config) {
        this.config = config;
    }

    /** Fetches the settings; the task's result says whether new values came (never, here). */
    public Task<Boolean> fetch() {
        return Tasks.forResult(Boolean.FALSE);
    }
}
