// Stand-in for datatransport's uptime-clock factory (renamed package): Holder.INSTANCE provides the
// time since boot.
package token;

import android.os.SystemClock;

import inject.Provider;

public final class TokenFactory implements Provider {
    @Override
    public Object get() {
        return (TokenSource) SystemClock::elapsedRealtime;
    }

    public static final class Holder {
        public static final TokenFactory INSTANCE = new TokenFactory();
    }
}
