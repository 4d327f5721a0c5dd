package app.content;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Context look-ups that work on every API level; hands on to AndroidX ContextCompat. */
public final class ContextHelper {
    private ContextHelper() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** PackageManager.PERMISSION_GRANTED (0) when the app holds permission. */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
