// Stand-in for the date picker library's Utils (generated name c_2): b sets a calendar to the start
// of its day.
package tk;

import java.util.Calendar;

public final class c_2 {
    private c_2() {
    }

    public static Calendar b(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
