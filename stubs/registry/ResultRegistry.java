// Stand-in for Firebase components' OptionalProvider (renamed package): listeners registered before
// the real registrar is set are queued and handed to it when it is set. Callers register through
// registrar() (app.listeners.ActionDispatcher, registerResultListener).
package registry;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ActionDispatcher;
import results.PlaceholderResultRegistrar;
import results.ResultListener;
import results.ResultRegistrar;

public final class ResultRegistry {
    public ResultRegistrar registrar = new PlaceholderResultRegistrar();
    public final List<ResultListener> pendingListeners = new ArrayList<>();

    public ResultRegistrar registrar() {
        return new ActionDispatcher(this, 1);
    }

    /** Sets the real registrar (once) and hands it the queued listeners. */
    public void set(ResultRegistrar real) {
        List<ResultListener> pending;
        synchronized (this) {
            if (!(registrar instanceof PlaceholderResultRegistrar)) {
                throw new IllegalStateException("The registrar is already set");
            }
            registrar = real;
            pending = new ArrayList<>(pendingListeners);
            pendingListeners.clear();
        }
        for (ResultListener listener : pending) {
            real.registerResultListener(listener);
        }
    }
}
