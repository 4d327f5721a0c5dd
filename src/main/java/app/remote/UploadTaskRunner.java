package app.remote;

/** The remote configuration's active values by key (what the last activated fetch brought). */
public class UploadTaskRunner extends rg.b_2 {
    public UploadTaskRunner() {
    }

    /** The active value of key as a number; 0 when there is none or it is not a number. */
    public long getLong(String key) {
        return b(key);
    }
}
