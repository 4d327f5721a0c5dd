package app.config;

import java.util.Map;

/**
 * The realtime database's server time placeholder (ServerValue.TIMESTAMP), under the names the
 * comment screens use: the database stores its own time in its place.
 */
public final class Constants {
    public static final Map<String, String> SERVER_TIMESTAMP = hf.n_2.a;
    public static final Map<String, String> SERVER_TIME = SERVER_TIMESTAMP;
    public static final Map<String, String> defaultValue = SERVER_TIMESTAMP;

    private Constants() {
    }
}
