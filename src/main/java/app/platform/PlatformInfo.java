package app.platform;

import android.os.Build;

/** The platform the program runs on. */
public final class PlatformInfo {
    public static final int sdkLevel = Build.VERSION.SDK_INT;

    private PlatformInfo() {
    }
}
