package app.remote;

import com.google.firebase.abt.FirebaseABTesting;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import configstore.ConfigCache;

/** The remote configuration's active values by key (what the last activated fetch brought). */
public class UploadTaskRunner extends rg.b_2 {
    /** The fetched values that an activation has taken over: emptied once it succeeds. */
    public final ConfigCache activatedCache = c;
    /** Told the experiments of the activated values; none when null. */
    public FirebaseABTesting experimentsClient;

    public UploadTaskRunner() {
    }

    /** The active value of key as a number; 0 when there is none or it is not a number. */
    public long getLong(String key) {
        return b(key);
    }

    /** Each experiment object as a map of its fields. */
    public static List<Map<String, String>> parseExperiments(JSONArray experiments) throws JSONException {
        List<Map<String, String>> parsed = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> fields = new HashMap<>();
            for (Iterator<String> keys = experiment.keys(); keys.hasNext(); ) {
                String key = keys.next();
                fields.put(key, experiment.getString(key));
            }
            parsed.add(fields);
        }
        return parsed;
    }
}
