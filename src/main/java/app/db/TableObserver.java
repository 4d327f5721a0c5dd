package app.db;

/** A read of the tables: its SQL and its arguments. */
public final class TableObserver {
    private final String sql;
    private final String[] args;

    public TableObserver(String sql, String... args) {
        this.sql = sql;
        this.args = args;
    }

    public String getSql() {
        return sql;
    }

    public String[] getArgs() {
        return args;
    }
}
