// Stand-in for Firebase Remote Config's ConfigContainer (generated name d_2): a set of config values,
// when they were fetched, and the experiments that came with them (configstore.TaskResult).
package sg;

import org.json.JSONArray;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class d_2 extends configstore.TaskResult {
    public final Map<String, String> values;
    public final long fetchTimeMs;

    public d_2(Map<String, String> values, long fetchTimeMs) {
        this(values, fetchTimeMs, new JSONArray());
    }

    public d_2(Map<String, String> values, long fetchTimeMs, JSONArray experiments) {
        super(experiments);
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
        this.fetchTimeMs = fetchTimeMs;
    }
}
