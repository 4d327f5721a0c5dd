/*
 * Bundles five unrelated callbacks, each casting target and arg to the types its interface needs.
 * They are a sync action that loads stored data for a context, a database query that checks
 * whether a context has any event rows, a spinner handler that switches the live chat type, a
 * dispatcher that calls an event sink by kind, and a remote-config task continuation that records
 * the fetch result. Only invoke reads kind; the other four methods use target and arg alone. So
 * which objects belong in target and arg depends on the role the caller gives the instance.
 */
package app.listeners;

import android.database.sqlite.SQLiteDatabase;

import com.appx.core.activity.ExoLiveActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import transport.ContextInfo;
import persistence.ContextDatabaseRepository;
import app.callback.ModelCallbacks;
import sync.SyncGuard;
import analytics.EventSink;
import mapper.CursorMapper;
import scheduling.ContextSyncService;

public final class CallbackDispatcher implements MaterialSpinner.OnItemSelectedListener, SyncGuard.Action, ContextDatabaseRepository.QueryFunction, ModelCallbacks.Dispatch, Continuation {
    public final int kind;
    public final Object target;
    public final Object arg;

    public CallbackDispatcher(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override // sync.SyncGuard.Action
    public Object run() {
        // Delegates to the service's store and loads data for the context held in arg.
        return ((ContextSyncService) this.target).store.loadForContext(((ContextInfo) this.arg));
    }

    @Override // persistence.ContextDatabaseRepository.QueryFunction
    public Object apply(Object input) {
        ContextDatabaseRepository contextDatabaseRepository = (ContextDatabaseRepository) this.target;
        ContextInfo contextInfo = (ContextInfo) this.arg;
        SQLiteDatabase database = (SQLiteDatabase) input;

        // A context without an id cannot have events, so the query is skipped and false is
        // returned.
        Long contextId = contextDatabaseRepository.findContextId(database, contextInfo);
        if (contextId == null) {
            return Boolean.FALSE;
        }
        // LIMIT 1 stops at the first matching row, and the cursor is mapped through
        // CursorMapper.rowExists to the Boolean result.
        return (Boolean) ContextDatabaseRepository.mapCursor(contextDatabaseRepository.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}), CursorMapper.rowExists);
    }

    @Override // com.jaredrummler.materialspinner.MaterialSpinner.OnItemSelectedListener
    public void onItemSelected(MaterialSpinner materialSpinner, int position, long id, Object item) {
        ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.target;
        List list = (List) this.arg;
        String selected = (String) item;
        Objects.requireNonNull(exoLiveActivity);
        // The label is read from the list at the selected position. "Self Chat" sets chat type
        // "2", any other entry sets "1", and the chat reloads in both cases.
        if (((String) list.get(position)).equals("Self Chat")) {
            exoLiveActivity.chatType = "2";
        } else {
            exoLiveActivity.chatType = "1";
        }
        exoLiveActivity.loadChat();
    }

    @Override // dispatch.ModelCallbacks.Dispatch
    public final void invoke(Object sink) {
        // Kinds 3 and 4 have their own sink handlers; any other kind, including 0, goes to the
        // default handler.
        switch (this.kind) {
            case 3:
                ((EventSink) sink).handleKindThree();
                break;
            case 4:
                ((EventSink) sink).handleKindFour();
                break;
            default:
                ((EventSink) sink).handleDefaultKind();
                break;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        ConfigFetchHandler fetchHandler = (ConfigFetchHandler) this.target;
        Date date = (Date) this.arg;

        Objects.requireNonNull(fetchHandler);
        // A successful fetch stores status -1 together with the fetch time taken from arg. Each
        // write happens inside a synchronized block on the metadata client.
        if (task.isSuccessful()) {
            ConfigMetadataClient metadataClient = fetchHandler.g;
            synchronized (metadataClient.b) {
                metadataClient.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task with no exception records nothing. A throttling exception stores
            // status 2 and any other exception stores 1; neither case updates the fetch time.
            if (exception != null) {
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    ConfigMetadataClient metadataClient2 = fetchHandler.g;
                    synchronized (metadataClient2.b) {
                        metadataClient2.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    ConfigMetadataClient metadataClient3 = fetchHandler.g;
                    synchronized (metadataClient3.b) {
                        metadataClient3.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // The task is returned unchanged, so later continuations see the same result or failure.
        return task;
    }
}
