// Stand-in for a Firebase settings cache (generated name x_2): b holds the cached settings by key.
package ng;

import java.util.HashMap;
import java.util.Map;

public final class x_2 {
    public final Map<String, Object> b = new HashMap<>();
}
