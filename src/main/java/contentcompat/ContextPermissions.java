package contentcompat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Permission checks, handed on to AndroidX. */
public final class ContextPermissions {
    private ContextPermissions() {
    }

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED. */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
