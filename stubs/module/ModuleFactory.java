// Stand-in for Dagger's generated factories (renamed package) of the sync service's parts, one class
// for several: the overload picks the part. From a context provider: its ConfigStore (char[]) or its
// event store, a CacheStore (byte[]); from a work-scheduler provider (kind 0): its SyncInitializer.
package module;

import android.content.Context;

import app.config.ConfigStore;
import cache.CacheStore;
import providers.DependencyProvider;
import sync.RecaptchaRepository;
import sync.SyncInitializer;

public final class ModuleFactory implements DependencyProvider {
    private static final int CONFIG = 1;
    private static final int STORE = 2;

    private final DependencyProvider dependency;
    private final int kind;

    public ModuleFactory(DependencyProvider context, char[] config, int variant) {
        this.dependency = context;
        this.kind = CONFIG;
    }

    public ModuleFactory(DependencyProvider context, byte[] store, int variant) {
        this.dependency = context;
        this.kind = STORE;
    }

    public ModuleFactory(DependencyProvider dependency, int kind) {
        this.dependency = dependency;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case CONFIG:
                return new ConfigStore((Context) dependency.get());
            case STORE:
                return new CacheStore((Context) dependency.get());
            default:
                return new SyncInitializer((RecaptchaRepository) dependency.get());
        }
    }
}
