// Stand-in for Firebase Remote Config's ConfigCacheClient (renamed package): one set of config values
// (fetched or active), kept in storage and held in memory as cachedTask once read or written.
package configstore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public final class ConfigCache {
    public final ConfigStorage storage;
    public Task<sg.d_2> cachedTask;

    public ConfigCache(ConfigStorage storage) {
        this.storage = storage;
    }

    /** get: the values (null when there are none), read from storage the first time. */
    public synchronized Task<sg.d_2> b() {
        if (cachedTask == null) {
            cachedTask = Tasks.forResult(storage.read());
        }
        return cachedTask;
    }

    /** Keeps the values in storage and memory; the task fails when they could not be written. */
    public Task<sg.d_2> put(sg.d_2 values) {
        try {
            storage.write(values);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            cachedTask = Tasks.forResult(values);
            return cachedTask;
        }
    }
}
