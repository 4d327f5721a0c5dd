// Stand-in for Google datatransport's Uploader (renamed package): loads a context's stored events
// from the store under the guard (app.listeners.CallbackDispatcher, run) before they are sent.
package scheduling;

import java.util.List;

import app.listeners.CallbackDispatcher;
import persistence.ContextDatabaseRepository;
import sync.SyncGuard;
import transport.ContextInfo;

public class ContextSyncService {
    public final ContextDatabaseRepository store;
    private final SyncGuard guard;

    public ContextSyncService(ContextDatabaseRepository store, SyncGuard guard) {
        this.store = store;
        this.guard = guard;
    }

    @SuppressWarnings("unchecked")
    public List<o7.i_2> loadEvents(ContextInfo context) {
        return (List<o7.i_2>) guard.runCriticalSection(new CallbackDispatcher(this, context, 0));
    }
}
