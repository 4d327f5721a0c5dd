// Stand-in for the app's logging library front (generated name a_2): a debug log line, formatted
// like String.format when arguments are given; written with android.util.Log.
package do_;

import android.util.Log;

public final class a_2 {
    private static final String TAG = "App";

    private a_2() {
    }

    public static void b(String message, Object... args) {
        Log.d(TAG, args == null || args.length == 0 ? message : String.format(message, args));
    }
}
