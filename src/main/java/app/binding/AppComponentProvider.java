/*
 * Builds a ContextSyncService on demand. get() resolves nine stored providers in a fixed order,
 * casts each result to the service's dependency type and passes them to the private overload,
 * which calls the service constructor. The first constructor takes injected providers and fills
 * the two token slots with the Holder.INSTANCE objects from AuthFactory and TokenFactory. The
 * other two constructors fill the same slots with Android views.
 */
package app.binding;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.Executor;

import inject.Provider;
import app.config.ConfigStore;
import cache.CacheStore;
import cache.DispatcherSource;
import app.api.ApiClient;
import sync.ContextSyncService;
import app.network.NetworkMonitor;
import token.AuthFactory;
import token.TokenFactory;
import token.TokenSource;

public final class AppComponentProvider implements Provider{
    /**
     * Every slot is typed Object so the same fields can hold either Provider objects or views,
     * depending on which constructor ran.
     */
    public final Object contextProvider;
    public final Object configPathProvider;
    public final Object cacheStoreProvider;
    public final Object apiExecutorProvider;
    public final Object executorProvider;
    public final Object networkMonitorProvider2;
    public final Object authProvider;
    public final Object tokenCacheProvider;
    public final Object dispatcherProvider;

    public AppComponentProvider(Provider context, Provider configPath, Provider cacheStore, Provider apiExecutor, Provider executor, Provider networkMonitor2, Provider dispatcher){
        // The two token slots are not constructor parameters; they are always the shared
        // Holder.INSTANCE objects, so every instance built this way resolves the same auth and
        // token-cache sources.
        this.authProvider = AuthFactory.Holder.INSTANCE;
        this.tokenCacheProvider = TokenFactory.Holder.INSTANCE;
        this.contextProvider = context;
        this.configPathProvider = configPath;
        this.cacheStoreProvider = cacheStore;
        this.apiExecutorProvider = apiExecutor;
        this.executorProvider = executor;
        this.networkMonitorProvider2 = networkMonitor2;
        this.dispatcherProvider = dispatcher;
    }

    /**
     * Fills the slots with layouts and text views instead of providers; get() casts every slot to
     * Provider, so it applies only to instances from the first constructor.
     */
    public AppComponentProvider(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout2, TextView textView5, TextView textView6, TextView textView7) {
        this.contextProvider = linearLayout;
        this.executorProvider = textView;
        this.cacheStoreProvider = textView2;
        this.apiExecutorProvider = textView3;
        this.networkMonitorProvider2 = textView4;
        this.configPathProvider = linearLayout2;
        this.authProvider = textView5;
        this.tokenCacheProvider = textView6;
        this.dispatcherProvider = textView7;
    }

    /**
     * Again stores views (a switch, a list, a frame, an image and an edit field) in the provider
     * slots; the field names do not describe what these constructors put there.
     */
    public AppComponentProvider(LinearLayout linearLayout, LinearLayout linearLayout2, SwitchCompat switchCompat, TextView textView, LinearLayout linearLayout3, RecyclerView recyclerView, FrameLayout frameLayout, ImageView imageView, EditText editText) {
        this.contextProvider = linearLayout;
        this.configPathProvider = linearLayout2;
        this.apiExecutorProvider = switchCompat;
        this.executorProvider = textView;
        this.cacheStoreProvider = linearLayout3;
        this.networkMonitorProvider2 = recyclerView;
        this.authProvider = frameLayout;
        this.tokenCacheProvider = imageView;
        this.dispatcherProvider = editText;
    }

    @Override // Provider
    public final Object get() {
        // Each call resolves every provider again, from context down to dispatcher, and always
        // builds a new ContextSyncService, so callers that need one shared service must cache the
        // result themselves.
        Object objService = get(
                (Context)((Provider) contextProvider).get(),
                (ConfigStore)((Provider) configPathProvider).get(),
                (CacheStore)((Provider) cacheStoreProvider).get(),
                (ApiClient)((Provider) apiExecutorProvider).get(),
                (Executor)((Provider) executorProvider).get(),
                (NetworkMonitor)((Provider) networkMonitorProvider2).get(),
                (TokenSource)((Provider) authProvider).get(),
                (TokenSource)((Provider) tokenCacheProvider).get(),
                (DispatcherSource)((Provider) dispatcherProvider).get()
        );

        return objService;
    }

    /**
     * Both token sources share the TokenSource type, so only their position (auth first, then
     * token cache) tells the service which is which; swapping them still compiles.
     */
    private Object get(Context context, ConfigStore configPath, CacheStore cacheStore,
                      ApiClient apiExecutor, Executor executor, NetworkMonitor networkMonitor,
                      TokenSource auth, TokenSource tokenCache, DispatcherSource dispatcher) {
        ContextSyncService service = new ContextSyncService(
                context,
                configPath,
                cacheStore,
                apiExecutor,
                executor,
                networkMonitor,
                auth,
                tokenCache,
                dispatcher
        );
        return service;

    }
}
