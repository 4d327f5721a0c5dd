// Stand-in for Firebase Remote Config's ConfigContainer (generated name d_2): a set of config values
// and when they were fetched.
package sg;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class d_2 {
    public final Map<String, String> values;
    public final long fetchTimeMs;

    public d_2(Map<String, String> values, long fetchTimeMs) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
        this.fetchTimeMs = fetchTimeMs;
    }
}
