// Stand-in for Google datatransport's SQLiteEventStore under the renamed package its dropped-event
// callers use: the same store as persistence.ContextDatabaseRepository. recordDroppedEvent counts
// dropped events per source and reason; cleanUp records the too-old events as dropped (through
// app.listeners.ActionDispatcher, apply) and deletes them.
package storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.listeners.ActionDispatcher;
import metrics.DroppedEvent;

public class ContextDatabaseRepository extends persistence.ContextDatabaseRepository {
    public ContextDatabaseRepository(Config config, SQLiteDatabase database) {
        super(config, database);
    }

    public void recordDroppedEvent(long count, DroppedEvent.Reason reason, String source) {
        SQLiteDatabase db = getDatabase();
        String[] key = {source, String.valueOf(reason.ordinal())};
        db.execSQL("INSERT OR IGNORE INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, 0)", key);
        db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                new Object[]{count, source, reason.ordinal()});
    }

    /** Drops the events older than maxAgeMs and gives how many went. */
    public int cleanUp(long maxAgeMs) {
        return (Integer) inTransaction(db -> {
            String oldest = String.valueOf(System.currentTimeMillis() - maxAgeMs);
            Cursor counts = ((SQLiteDatabase) db).rawQuery(
                    "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", new String[]{oldest});
            mapCursor(counts, new ActionDispatcher(this, 1));
            return new o7.d_2((SQLiteDatabase) db, maxAgeMs).d();
        });
    }

    public interface CursorMapper extends mapper.CursorMapper {
    }

    public interface DatabaseCallback extends o7.u_2.a_2 {
    }
}
