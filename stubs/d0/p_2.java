// Stand-in for AndroidX's NotificationCompat.Builder (generated name p_2): hands on to the real
// builder. The fields are the builder's own: t the notification being built (its icon is the small
// icon), q the channel id, g the tap intent.
package d0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

public final class p_2 {
    private final NotificationCompat.Builder builder;
    public final Notification t = new Notification();
    public String q;
    public PendingIntent g;

    public p_2(Context context, String channelId) {
        builder = new NotificationCompat.Builder(context, channelId);
        q = channelId;
    }

    /** build */
    public Notification b() {
        builder.setSmallIcon(t.icon);
        builder.setChannelId(q);
        builder.setContentIntent(g);
        return builder.build();
    }

    /** setAutoCancel */
    public void d(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
    }

    /** setContentText */
    public void e(CharSequence text) {
        builder.setContentText(text);
    }

    /** setContentTitle */
    public void f(CharSequence title) {
        builder.setContentTitle(title);
    }

    /** setLargeIcon */
    public void g(Bitmap icon) {
        builder.setLargeIcon(icon);
    }

    /** setStyle */
    public void i(o_2 style) {
        builder.setStyle(style);
    }
}
