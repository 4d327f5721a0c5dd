// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (generated name b_2): c holds the
// fetched values and d the active ones (each a Cache whose b() gives its container); b(key) reads an
// active value as a number (0 when absent). Work runs on executor b. The app's own names for the
// remote config (app.remote.UploadTaskRunner, RemoteSettings, remoteconfig.RemoteConfig) extend it.
package rg;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class b_2 {
    public final Executor b = Executors.newSingleThreadExecutor();
    public final Cache c = new Cache();
    public final Cache d = new Cache();

    /** getLong */
    public long b(String key) {
        sg.d_2 active = d.container;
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

    /** ConfigCacheClient: holds one container. */
    public static final class Cache {
        volatile sg.d_2 container = new sg.d_2(Collections.emptyMap(), 0L);

        public Task<sg.d_2> b() {
            return Tasks.forResult(container);
        }

        public void put(sg.d_2 values) {
            container = values;
        }
    }
}
