package app.dispatch2;

/** Callbacks of the database glue. */
public final class Callbacks {
    private Callbacks() {
    }

    /** Told after each statement the Refresher runs. */
    public interface TaskCallback {
        void onQuery();
    }
}
