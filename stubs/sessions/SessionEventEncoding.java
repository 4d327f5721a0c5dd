// Stand-in for Firebase Sessions' SessionEvents encoder (renamed package): ENCODER writes an event as
// JSON text; toTransportBytes gives the bytes the app's transformer (app.listeners.DispatchAdapter,
// apply) makes of it.
package sessions;

import org.json.JSONException;
import org.json.JSONObject;

import app.listeners.DispatchAdapter;

public final class SessionEventEncoding {
    public static final Encoder ENCODER = new Encoder();

    private SessionEventEncoding() {
    }

    public static byte[] toTransportBytes(SessionEvent event) {
        return (byte[]) new DispatchAdapter(null, 16).apply(event);
    }

    public static final class Encoder {
        public String encode(SessionEvent event) {
            try {
                JSONObject session = new JSONObject()
                        .put("session_id", event.sessionId)
                        .put("first_session_id", event.firstSessionId)
                        .put("session_index", event.sessionIndex)
                        .put("event_timestamp_us", event.eventTimestampUs);
                return new JSONObject().put("event_type", event.eventType).put("session_data", session).toString();
            } catch (JSONException e) {
                throw new IllegalArgumentException("Session event can't be encoded", e);
            }
        }
    }
}
