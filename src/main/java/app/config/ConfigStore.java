package app.config;

import android.content.Context;
import android.content.SharedPreferences;

/** Where the sync service keeps its settings: a preferences file of its own. */
public final class ConfigStore {
    public final SharedPreferences preferences;

    public ConfigStore(Context context) {
        preferences = context.getSharedPreferences("sync_config", Context.MODE_PRIVATE);
    }
}
