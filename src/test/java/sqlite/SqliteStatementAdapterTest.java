package sqlite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import b2.f_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SqliteStatementAdapterTest {

    @Test
    public void bindsAndRunsInsertUpdateAndDelete() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (id INTEGER PRIMARY KEY, name TEXT, score REAL, data BLOB, n INTEGER)");

        f_2 insert = new SqliteStatementAdapter(
                db.compileStatement("INSERT INTO t (name, score, data, n) VALUES (?, ?, ?, ?)"));
        insert.w(1, "a");
        insert.I(2, 1.5);
        insert.j0(3, new byte[]{1, 2});
        insert.e0(4, 7);
        assertEquals(1, insert.C1());
        insert.w(1, "b");
        insert.Q0(2);
        assertEquals(2, insert.C1());
        insert.close();

        try (Cursor c = db.rawQuery("SELECT name, score, data, n FROM t WHERE id = 1", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("a", c.getString(0));
            assertEquals(1.5, c.getDouble(1), 0);
            assertArrayEquals(new byte[]{1, 2}, c.getBlob(2));
            assertEquals(7, c.getLong(3));
        }

        f_2 update = new SqliteStatementAdapter(db.compileStatement("UPDATE t SET n = ? WHERE score IS NULL"));
        update.e0(1, 9);
        assertEquals(1, update.z());
        f_2 delete = new SqliteStatementAdapter(db.compileStatement("DELETE FROM t WHERE n = ?"));
        delete.e0(1, 7);
        assertEquals(1, delete.z());
        assertEquals(1, db.compileStatement("SELECT count(*) FROM t").simpleQueryForLong());
        db.close();
    }

    @Test
    public void nullStringIsRejected() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        f_2 statement = new SqliteStatementAdapter(db.compileStatement("SELECT ?"));
        assertThrows(NullPointerException.class, () -> statement.w(1, null));
        db.close();
    }
}
