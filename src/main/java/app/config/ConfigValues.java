package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.appx.core.Appx;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.Map;

/**
 * Reads single settings out of the configuration the app keeps under "CONFIGURATION_MODEL" in its
 * preferences (the JSON of the server's configuration, one object per section). A key is looked up
 * at the top level and in every section; "1" or "true" is on.
 */
public final class ConfigValues {
    static final String CONFIGURATION_KEY = "CONFIGURATION_MODEL";

    private static String parsedJson;
    private static JsonObject parsed;

    private ConfigValues() {
    }

    public static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    static SharedPreferences preferences() {
        return preferences(Appx.context);
    }

    static String storedJson() {
        return Appx.context == null ? null : preferences().getString(CONFIGURATION_KEY, null);
    }

    /** Drops the parsed copy, so the next read parses what is stored now. */
    static synchronized void reset() {
        parsedJson = null;
        parsed = null;
    }

    private static synchronized JsonObject root() {
        String json = storedJson();
        if (json == null || json.isEmpty()) {
            return null;
        }
        if (!json.equals(parsedJson)) {
            try {
                JsonElement element = JsonParser.parseString(json);
                parsed = element.isJsonObject() ? element.getAsJsonObject() : null;
            } catch (JsonParseException e) {
                parsed = null;
            }
            parsedJson = json;
        }
        return parsed;
    }

    /** The value of the key, or null when no configuration is stored or it has no such key. */
    public static String value(String key) {
        JsonObject root = root();
        if (root == null) {
            return null;
        }
        JsonElement found = root.get(key);
        if (found == null) {
            for (Map.Entry<String, JsonElement> section : root.entrySet()) {
                if (section.getValue().isJsonObject() && section.getValue().getAsJsonObject().has(key)) {
                    found = section.getValue().getAsJsonObject().get(key);
                    break;
                }
            }
        }
        return found == null || found.isJsonNull() || !found.isJsonPrimitive() ? null : found.getAsString();
    }

    public static String value(String key, String fallback) {
        String value = value(key);
        return value == null || value.isEmpty() ? fallback : value;
    }

    /** True when the key is "1" or "true"; the fallback when the key is absent. */
    public static boolean flag(String key, boolean fallback) {
        String value = value(key);
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    public static boolean flag(String key) {
        return flag(key, false);
    }
}
