package app.dispatch2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Executor;

import app.db.TableObserver;

/**
 * Runs statements on a database and tells the callback of each one on the callback's executor:
 * transactions (SingleDispatchRunnable kind 1), plain statements (BinaryDispatchRunnable kind 0)
 * and queries (TripleDispatchRunnable kind 0).
 */
public final class Refresher {
    public final Callbacks.TaskCallback callback;
    private final SQLiteDatabase database;
    private final Executor executor;

    public Refresher(SQLiteDatabase database, Callbacks.TaskCallback callback, Executor executor) {
        this.database = database;
        this.callback = callback;
        this.executor = executor;
    }

    public void beginTransaction() {
        database.beginTransaction();
        executor.execute(new SingleDispatchRunnable(this, 1));
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
        executor.execute(new BinaryDispatchRunnable(this, sql, 0));
    }

    public Cursor query(TableObserver query) {
        RoomQuery program = new RoomQuery();
        String[] args = query.getArgs();
        for (int i = 0; i < args.length; i++) {
            program.bindString(i + 1, args[i]);
        }
        executor.execute(new TripleDispatchRunnable(this, query, program, 0));
        return database.rawQuery(query.getSql(), program.getArgs());
    }
}
