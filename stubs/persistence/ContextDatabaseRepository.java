// Stand-in for Google datatransport's SQLiteEventStore (renamed package): the event store o7.u_2 over
// one SQLite database. Functions run in a transaction (inTransaction); loadForContext loads a
// context's events with their metadata (app.listeners.SpinnerQueryListener), hasPendingEventsFor
// asks whether a context has stored events (app.listeners.CallbackDispatcher); persist stores one. storage.* and
// database.ContextDatabaseRepository are this store under the names their callers use.
package persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.amplifyframework.devmenu.TaggedCallbackDispatcher;

import java.util.List;
import java.util.Map;

import app.listeners.CallbackDispatcher;
import app.listeners.SpinnerQueryListener;
import transport.ContextInfo;

public class ContextDatabaseRepository extends o7.u_2 {
    private final SQLiteDatabase database;

    public ContextDatabaseRepository(Config config, SQLiteDatabase database) {
        super(config);
        this.database = database;
        database.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, UNIQUE (backend_name, priority))");
        database.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL,"
                + " transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, payload BLOB NOT NULL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL,"
                + " name TEXT NOT NULL, value TEXT NOT NULL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** The stored id of the context, or null when it has none. */
    public Long findContextId(SQLiteDatabase db, h7.q context) {
        Cursor cursor = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ?",
                new String[]{context.backendName, String.valueOf(context.d().ordinal())});
        return (Long) mapCursor(cursor, rows -> ((Cursor) rows).moveToFirst() ? ((Cursor) rows).getLong(0) : null);
    }

    /** Runs the function over the cursor and closes it. */
    public static Object mapCursor(Cursor cursor, o7.u_2.a_2 mapper) {
        return E(cursor, mapper);
    }

    /** Runs the function on the database in one transaction, committed when it returns. */
    public Object inTransaction(o7.u_2.a_2 function) {
        new TaggedCallbackDispatcher(database, 0).i();
        try {
            Object result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /** Stores the event (and its metadata) for the context; gives the event's row id. */
    public long persist(h7.q context, h7.m_2 event) {
        return (Long) inTransaction(db -> {
            SQLiteDatabase target = (SQLiteDatabase) db;
            Long contextId = findContextId(target, context);
            if (contextId == null) {
                ContentValues row = new ContentValues();
                row.put("backend_name", context.backendName);
                row.put("priority", context.d().ordinal());
                contextId = target.insertOrThrow("transport_contexts", null, row);
            }
            ContentValues row = new ContentValues();
            row.put("context_id", contextId);
            row.put("transport_name", event.transportName);
            row.put("timestamp_ms", System.currentTimeMillis());
            row.put("payload", event.payload);
            long eventId = target.insertOrThrow("events", null, row);
            for (Map.Entry<String, String> entry : event.metadata.entrySet()) {
                ContentValues metadata = new ContentValues();
                metadata.put("event_id", eventId);
                metadata.put("name", entry.getKey());
                metadata.put("value", entry.getValue());
                target.insertOrThrow("event_metadata", null, metadata);
            }
            return eventId;
        });
    }

    public boolean hasPendingEventsFor(ContextInfo context) {
        return (Boolean) inTransaction(new CallbackDispatcher(this, context, 0));
    }

    @SuppressWarnings("unchecked")
    public List<o7.i_2> loadForContext(h7.q context) {
        return (List<o7.i_2>) inTransaction(new SpinnerQueryListener(this, context, 0));
    }

    /** A function run in a transaction. */
    public interface QueryFunction extends o7.u_2.a_2 {
    }
}
