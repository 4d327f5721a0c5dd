// Stand-in for Facebook's AppEventsLogger (generated name j_2), an analytics service that can't be
// reached here: b records the event name and its parameters in the device log.
package d5;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class j_2 {
    private static final String TAG = "AppEvents";

    public j_2(Context context) {
    }

    /** logEvent */
    public void b(String eventName, Bundle parameters) {
        Log.i(TAG, eventName + " " + parameters);
    }
}
