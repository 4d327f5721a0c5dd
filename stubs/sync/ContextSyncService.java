// Stand-in for Google datatransport's Uploader under the renamed package its DI callers use: the same
// Uploader as scheduling.ContextSyncService, built from all nine of its parts (the store is the
// CacheStore, guarded by a SyncGuard of its own).
package sync;

import android.content.Context;

import java.util.concurrent.Executor;

import app.api.ApiClient;
import app.config.ConfigStore;
import app.network.NetworkMonitor;
import cache.CacheStore;
import cache.DispatcherSource;
import token.TokenSource;

public class ContextSyncService extends scheduling.ContextSyncService {
    public final Context context;
    public final ConfigStore config;
    public final ApiClient api;
    public final Executor executor;
    public final NetworkMonitor networkMonitor;
    public final TokenSource clock;
    public final TokenSource uptimeClock;
    public final DispatcherSource healthStore;

    public ContextSyncService(Context context, ConfigStore config, CacheStore store, ApiClient api, Executor executor,
            NetworkMonitor networkMonitor, TokenSource clock, TokenSource uptimeClock, DispatcherSource healthStore) {
        super(store, new SyncGuard());
        this.context = context;
        this.config = config;
        this.api = api;
        this.executor = executor;
        this.networkMonitor = networkMonitor;
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.healthStore = healthStore;
    }
}
