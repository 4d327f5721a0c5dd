// Stand-in for datatransport's SQLiteEventStore (generated name u_2): d its settings (c() how many
// events to load at once), f the payload encoding it stores, t loads the events of a context, E runs
// a function over a cursor and closes it. a_2 stands for its Function, b_2 for an event's metadata
// entry (a name, b value), c_2 for its Producer. persistence.ContextDatabaseRepository (and storage.*,
// database.* under it) is this store over its own database.
package o7;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class u_2 {
    public static final e7.b_2 f = new e7.b_2("proto");

    public final Config d;

    public u_2(Config config) {
        this.d = config;
    }

    /** Loads up to limit stored events of the context, oldest first. */
    public List<i_2> t(SQLiteDatabase database, h7.q context, int limit) {
        List<i_2> events = new ArrayList<>();
        try (Cursor cursor = database.rawQuery(
                "SELECT e._id, e.transport_name, e.payload FROM events e JOIN transport_contexts c ON e.context_id = c._id"
                        + " WHERE c.backend_name = ? AND c.priority = ? ORDER BY e._id LIMIT ?",
                new String[]{context.backendName, String.valueOf(context.d().ordinal()), String.valueOf(limit)})) {
            while (cursor.moveToNext()) {
                h7.m_2 event = new h7.m_2(cursor.getString(1), cursor.getBlob(2), new HashMap<>());
                events.add(new o7.b_2(cursor.getLong(0), context, event));
            }
        }
        return events;
    }

    /** tryWithCursor */
    public static Object E(Cursor cursor, a_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The store's settings. */
    public static final class Config {
        private final int loadBatchSize;

        public Config(int loadBatchSize) {
            this.loadBatchSize = loadBatchSize;
        }

        public int c() {
            return loadBatchSize;
        }
    }

    public interface a_2 {
        Object apply(Object input);
    }

    public static class b_2 {
        public final String a;
        public final String b;

        public b_2(String name, String value) {
            this.a = name;
            this.b = value;
        }
    }

    public interface c_2 {
        Object i();
    }
}
