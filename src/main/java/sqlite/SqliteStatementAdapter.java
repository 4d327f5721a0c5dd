/*
 * Extends the program adapter with a typed SQLiteStatement: C1 runs executeInsert (new row ID, or
 * -1 on failure) and z runs executeUpdateDelete (rows affected).
 */
package sqlite;

import android.database.sqlite.SQLiteStatement;

import b2.f_2;

public final class SqliteStatementAdapter extends SqliteProgramAdapter implements f_2 {
    public final SQLiteStatement statement;

    public SqliteStatementAdapter(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public final long C1() {
        return statement.executeInsert();
    }

    @Override
    public final int z() {
        return statement.executeUpdateDelete();
    }
}
