// Stand-in for datatransport's Uploader (generated name j_2): i is its client-health store, which
// counts dropped events by reason and log source (e) and is reset (a) after a report.
package n7;

import java.util.HashMap;
import java.util.Map;

public final class j_2 {
    public final Health i = new Health();

    public static final class Health {
        private final Map<String, Integer> dropped = new HashMap<>();

        /** recordLogEventDropped */
        public synchronized void e(int count, k7.c_2.a_2 reason, String logSource) {
            dropped.merge(logSource + "/" + reason, count, Integer::sum);
        }

        /** resetClientMetrics */
        public synchronized void a() {
            dropped.clear();
        }
    }
}
