/*
 * Adapts an Android SQLiteProgram to the b2.d_2 interface: each method forwards to the matching
 * bind call or to close. Parameter indexes follow SQLite's 1-based numbering.
 */
package sqlite;

import android.database.sqlite.SQLiteProgram;

import b2.d_2;

import kotlin.jvm.internal.Intrinsics;

public class SqliteProgramAdapter implements d_2 {
    public final SQLiteProgram program;

    public SqliteProgramAdapter(SQLiteProgram delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.program = delegate;
    }

    @Override
    public final void j0(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public final void I(int index, double value) {
        program.bindDouble(index, value);
    }

    @Override
    public final void e0(int index, long value) {
        program.bindLong(index, value);
    }

    @Override
    public final void Q0(int index) {
        program.bindNull(index);
    }

    /**
     * A null string is rejected here rather than bound; Q0 binds SQL NULL.
     */
    @Override
    public final void w(int index, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        program.bindString(index, value);
    }

    @Override
    public final void close() {
        program.close();
    }
}
