// Stand-in for datatransport's Logging (generated name a_2): debug and error lines in the device log.
package l7;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void a(String tag, String format, Object argument) {
        Log.d("TransportRuntime." + tag, String.format(format, argument));
    }

    public static void c(String tag, String message, Throwable error) {
        Log.e("TransportRuntime." + tag, message, error);
    }

    public static void e(String format, Object argument) {
        Log.d("TransportRuntime", String.format(format, argument));
    }
}
