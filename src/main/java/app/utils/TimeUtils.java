package app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Times of chat messages. */
public final class TimeUtils {
    private TimeUtils() {
    }

    /**
     * A posting time in epoch milliseconds (as text) as "hh:mm a, dd MMM"; text that is no number
     * comes back as it is.
     */
    public static String formatTime(String millis) {
        if (millis == null || !millis.trim().matches("\\d+")) {
            return millis == null ? "" : millis;
        }
        return new SimpleDateFormat("hh:mm a, dd MMM", Locale.ENGLISH).format(new Date(Long.parseLong(millis.trim())));
    }
}
