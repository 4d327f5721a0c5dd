// Stand-in for datatransport's EventInternal (generated name m_2): an event of a transport, with its
// metadata; j() starts a builder (a_2) from it, whose b adds metadata and c builds the event.
package h7;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class m_2 {
    public final String transportName;
    public final byte[] payload;
    public final Map<String, String> metadata;

    public m_2(String transportName, byte[] payload, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.metadata = Collections.unmodifiableMap(new HashMap<>(metadata));
    }

    public a_2 j() {
        return new a_2(this);
    }

    public static final class a_2 {
        private final m_2 from;
        private final Map<String, String> metadata;

        a_2(m_2 from) {
            this.from = from;
            this.metadata = new HashMap<>(from.metadata);
        }

        public a_2 b(String key, String value) {
            metadata.put(key, value);
            return this;
        }

        public m_2 c() {
            return new m_2(from.transportName, from.payload, metadata);
        }
    }
}
