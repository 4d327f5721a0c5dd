// Stand-in for datatransport's event-clock factory (renamed package): Holder.INSTANCE provides the
// wall clock.
package token;

import inject.Provider;

public final class AuthFactory implements Provider {
    @Override
    public Object get() {
        return (TokenSource) System::currentTimeMillis;
    }

    public static final class Holder {
        public static final AuthFactory INSTANCE = new AuthFactory();
    }
}
