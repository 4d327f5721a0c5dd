// Stand-in for AndroidX's NotificationCompat.BigTextStyle (generated name o_2): the real one.
package d0;

import androidx.core.app.NotificationCompat;

public final class o_2 extends NotificationCompat.BigTextStyle {
    /** bigText */
    public void d(CharSequence text) {
        bigText(text);
    }
}
