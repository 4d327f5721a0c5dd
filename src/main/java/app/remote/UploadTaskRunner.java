package app.remote;

import java.util.HashMap;
import java.util.Map;

/** The remote configuration's active values by key (what the last activated fetch brought). */
public class UploadTaskRunner {
    protected final Map<String, String> activeValues = new HashMap<>();

    public UploadTaskRunner() {
    }

    /** The active value of key as a number; 0 when there is none or it is not a number. */
    public synchronized long getLong(String key) {
        String value = activeValues.get(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
