// Stand-in for a library's saved-state hook (renamed package): restoreState is given the state saved
// before; state.StateRelay hands it on to its own listener.
package intercept;

import android.os.Bundle;

public interface Interceptor {
    void restoreState(Bundle state);
}
