package app.dispatch2;

import android.os.RemoteException;
import android.util.Log;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * One database instance's link to the multi-instance service: registers when the service
 * connects (SingleDispatchRunnable kind 0), sends local table changes to it, and passes changes made by other instances
 * on to the local tracker (PairDispatchRunnable kind 0), which skips this client's own observer.
 */
public final class InvalidationClient {
    public final String packageName;
    public final String name;
    public final InvalidationTracker tracker;
    private final Executor executor;
    private final ClientObserver observer;
    public MultiInstanceService service;
    public int clientId;

    public InvalidationClient(String packageName, String name, InvalidationTracker tracker, Executor executor, String... tables) {
        this.packageName = packageName;
        this.name = name;
        this.tracker = tracker;
        this.executor = executor;
        this.observer = new ClientObserver(this, tables);
    }

    public InvalidationTracker.Observer[] getObserverArray() {
        return new InvalidationTracker.Observer[]{observer};
    }

    /** Sends the tables changed here to the service. */
    public static final class ClientObserver extends InvalidationTracker.Observer {
        private final InvalidationClient client;

        ClientObserver(InvalidationClient client, String... tables) {
            super(tables);
            this.client = client;
        }

        @Override
        public void onInvalidated(Set<String> tables) {
            MultiInstanceService service = client.service;
            if (service == null) return;
            try {
                service.broadcastInvalidation(client.clientId, tables.toArray(new String[0]));
            } catch (RemoteException e) {
                Log.w("ROOM", "Cannot broadcast invalidation", e);
            }
        }
    }
}
