// Stand-in for Google datatransport's SQLiteEventStore under the renamed package its metadata callers
// use: the same store as storage.ContextDatabaseRepository (and its DatabaseCallback); Entry is an
// event's metadata entry (o7.u_2.b_2).
package database;

import android.database.sqlite.SQLiteDatabase;

public class ContextDatabaseRepository extends storage.ContextDatabaseRepository {
    public ContextDatabaseRepository(Config config, SQLiteDatabase database) {
        super(config, database);
    }

    public static final class Entry extends o7.u_2.b_2 {
        public Entry(String name, String value) {
            super(name, value);
        }
    }
}
