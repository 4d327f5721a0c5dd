package app.remote;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.concurrent.Executor;

/**
 * The app's remote settings (the values a remote configuration service would set). No such
 * service is reachable from here, so every fetch fails and the active values stay as they are.
 */
public class RemoteSettings extends UploadTaskRunner {
    /** Runs the settings' background work, one task at a time. */
    public final Executor executor = b;
    private SettingsConfig config = new SettingsConfig(new SettingsConfig.Builder());

    public synchronized void setConfigSettings(SettingsConfig config) {
        this.config = config;
    }

    /** Fetches the settings and makes them active; the task's result says whether new values came. */
    public Task<Boolean> fetch() {
        return Tasks.forException(new FirebaseRemoteConfigException(
                "Fetch failed: no remote config backend is reachable", null));
    }
}
