package app.logging;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

/** The app's log: messages go to android.util.Log under one tag; "%s" placeholders take the args. */
public final class Logger {
    private static final String TAG = "App";

    private Logger() {
    }

    public static void log(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    private static String format(String message, Object... args) {
        String text = String.valueOf(message);
        if (args == null || args.length == 0) {
            return text;
        }
        try {
            return String.format(Locale.ROOT, text, args);
        } catch (IllegalFormatException e) {
            // A message that is not a valid format still gets logged, with its arguments after it.
            StringBuilder sb = new StringBuilder(text);
            for (Object arg : args) {
                sb.append(' ').append(arg);
            }
            return sb.toString();
        }
    }
}
