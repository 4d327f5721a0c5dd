package ads;

import android.os.Handler;
import android.os.Looper;

/** Runs the ad code's work on the main thread. */
public final class AdHandler extends Handler {
    public AdHandler() {
        super(Looper.getMainLooper());
    }
}
