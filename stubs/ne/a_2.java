// Stand-in for App Check's DefaultAppCheckToken (generated name a_2): the token text, b when it was
// received and c how long (ms) it lasts; c(text) reads both from the token's own claims (iat, exp).
package ne;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 extends me.a_2 {
    private final String token;
    public final long b;
    public final long c;

    public a_2(String token, long receivedAtMs, long lifetimeMs) {
        this.token = token;
        this.b = receivedAtMs;
        this.c = lifetimeMs;
    }

    @Override
    public String b() {
        return token;
    }

    /** A token read from its text: issued-at and expiry come from its payload claims. */
    public static a_2 c(String token) {
        String[] parts = token.split("\\.");
        long issuedAt = System.currentTimeMillis();
        long lifetime = 0;
        if (parts.length == 3) {
            try {
                JSONObject claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP)));
                long iat = claims.optLong("iat", 0);
                long exp = claims.optLong("exp", 0);
                if (iat > 0) {
                    issuedAt = iat * 1000;
                }
                if (exp > iat) {
                    lifetime = (exp - iat) * 1000;
                }
            } catch (JSONException | IllegalArgumentException e) {
                lifetime = 0;
            }
        }
        return new a_2(token, issuedAt, lifetime);
    }
}
