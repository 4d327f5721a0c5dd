// Stand-in for Firebase Realtime Database's ServerValue (generated name n_2): a is TIMESTAMP, the
// value the database replaces with its own time when it stores it.
package hf;

import java.util.Collections;
import java.util.Map;

public final class n_2 {
    public static final Map<String, String> a = Collections.singletonMap(".sv", "timestamp");

    private n_2() {
    }
}
