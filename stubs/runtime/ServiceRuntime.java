// Stand-in for datatransport's TransportRuntime (renamed package): the runtime made of its two clocks,
// its scheduler, its uploader and its initializer.
package runtime;

import source.RuntimeSource;
import sync.ContextSyncService;
import sync.SyncInitializer;
import worker.RuntimeWorker;

public final class ServiceRuntime {
    public final RuntimeSource clock;
    public final RuntimeSource uptimeClock;
    public final RuntimeWorker scheduler;
    public final ContextSyncService uploader;
    public final SyncInitializer initializer;

    public ServiceRuntime(RuntimeSource clock, RuntimeSource uptimeClock, RuntimeWorker scheduler,
            ContextSyncService uploader, SyncInitializer initializer) {
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
