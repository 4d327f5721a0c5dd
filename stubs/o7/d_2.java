// Stand-in for datatransport's event-store cleanup (generated name d_2): d() drops the events that are
// too old and gives how many went.
package o7;

import android.database.sqlite.SQLiteDatabase;

public final class d_2 {
    private final SQLiteDatabase database;
    private final long maxAgeMs;

    public d_2(SQLiteDatabase database, long maxAgeMs) {
        this.database = database;
        this.maxAgeMs = maxAgeMs;
    }

    public Object d() {
        long oldest = System.currentTimeMillis() - maxAgeMs;
        return database.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(oldest)});
    }
}
