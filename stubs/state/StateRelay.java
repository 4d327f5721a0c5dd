// Stand-in for a library's saved-state relay (renamed package): the listener that a restored state
// is handed on to.
package state;

import intercept.Interceptor;

public final class StateRelay {
    public final Interceptor listener;

    public StateRelay(Interceptor listener) {
        this.listener = listener;
    }
}
