// Stand-in for Google datatransport's SQLiteEventStore under the renamed package its DI callers use:
// the same store as database.ContextDatabaseRepository, over the context's sync_events database,
// loading as many events at once as the sync settings (app.config.ConfigStore) say.
package cache;

import android.content.Context;

import app.config.ConfigStore;

public class CacheStore extends database.ContextDatabaseRepository implements DispatcherSource {
    public CacheStore(Context context) {
        super(new o7.u_2.Config(new ConfigStore(context).preferences.getInt("load_batch_size", 200)),
                context.openOrCreateDatabase("sync_events.db", Context.MODE_PRIVATE, null));
    }
}
