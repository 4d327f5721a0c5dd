// Stand-in for a Dagger module (renamed package) of the sync service: it holds the application context
// the service's parts are built from.
package module;

import android.content.Context;

public final class ServiceModule {
    public final Context context;

    public ServiceModule(Context context) {
        this.context = context.getApplicationContext();
    }
}
