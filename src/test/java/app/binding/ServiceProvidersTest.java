package app.binding;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executor;

import app.api.ApiClient;
import app.network.NetworkMonitor;
import di.InstanceProvider;
import inject.Provider;
import module.ServiceModule;
import runtime.ServiceRuntime;
import source.RuntimeSource;
import sync.ContextSyncService;
import sync.SyncInitializer;
import worker.RuntimeWorker;

/** J08: the sync service and its runtime are built from the module's providers. */
@RunWith(RobolectricTestRunner.class)
public class ServiceProvidersTest {

    @Test
    public void buildsTheSyncServiceAndItsRuntimeFromProviders() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceProviders module = new ServiceProviders(new ServiceModule(app));
        Provider context = (Provider) module.firstProvider;
        Provider config = (Provider) module.secondProvider;
        Provider store = (Provider) module.fourthProvider;
        Provider initializer = (Provider) module.sixthProvider;
        assertSame(app, context.get());
        assertSame(config.get(), config.get());
        SyncInitializer init = (SyncInitializer) initializer.get();
        assertSame(((Provider) module.fifthProvider).get(), init.scheduler);

        ApiClient api = ApiClient.getInstance(app);
        Executor executor = Runnable::run;
        NetworkMonitor monitor = new NetworkMonitor(app);
        AppComponentProvider uploader = new AppComponentProvider(context, config, store,
                () -> api, () -> executor, () -> monitor, store);
        ContextSyncService service = (ContextSyncService) uploader.get();
        assertSame(app, service.context);
        assertSame(config.get(), service.config);
        assertSame(store.get(), service.store);
        assertSame(store.get(), service.healthStore);
        assertSame(api, service.api);
        assertSame(executor, service.executor);
        assertSame(monitor, service.networkMonitor);
        assertTrue(Math.abs(service.clock.getTime() - System.currentTimeMillis()) < 1000);
        assertTrue(Math.abs(service.uptimeClock.getTime() - SystemClock.elapsedRealtime()) < 1000);
        assertNotSame(service, uploader.get());

        RuntimeSource wall = () -> 1L;
        RuntimeSource uptime = () -> 2L;
        RuntimeWorker scheduler = new RuntimeWorker() { };
        ViewBindingProvider runtimes = new ViewBindingProvider((InstanceProvider) () -> wall,
                (InstanceProvider) () -> uptime, (InstanceProvider) () -> scheduler,
                (InstanceProvider) uploader::get, (InstanceProvider) initializer::get, 0);
        ServiceRuntime runtime = (ServiceRuntime) runtimes.get();
        assertSame(wall, runtime.clock);
        assertSame(uptime, runtime.uptimeClock);
        assertSame(scheduler, runtime.scheduler);
        assertSame(init, runtime.initializer);
        assertTrue(runtime.uploader instanceof ContextSyncService);
        assertNotSame(runtime, runtimes.get());
    }
}
