// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (generated name b_2): c holds the
// fetched values and d the active ones (each a configstore.ConfigCache whose b() gives its
// container); b(key) reads an active value as a number (0 when absent). Work runs on executor b. The
// app's own names for the remote config (app.remote.UploadTaskRunner, RemoteSettings,
// remoteconfig.RemoteConfig) extend it.
package rg;

import com.appx.core.Appx;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import configstore.ConfigCache;
import configstore.ConfigStorage;

public class b_2 {
    public final Executor b = Executors.newSingleThreadExecutor();
    public final ConfigCache c = new ConfigCache(new ConfigStorage(Appx.context, "frc_fetched.json"));
    public final ConfigCache d = new ConfigCache(new ConfigStorage(Appx.context, "frc_activated.json"));

    /** getLong */
    public long b(String key) {
        sg.d_2 active = d.b().getResult();
        String value = active == null ? null : active.values.get(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
