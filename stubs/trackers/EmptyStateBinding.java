// Stand-in for WorkManager's Trackers (renamed package and name): the device state that work
// constraints are checked against (battery, charging, network), read from the platform.
package trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;

public final class EmptyStateBinding {
    /** Below this share of a full battery (and not plugged in) the battery counts as low. */
    private static final float LOW_BATTERY = 0.15f;

    private final Context context;

    public EmptyStateBinding(Context context) {
        this.context = context.getApplicationContext();
    }

    private Intent batteryStatus() {
        return context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    public boolean isCharging() {
        Intent status = batteryStatus();
        return status != null && status.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
    }

    public boolean isBatteryNotLow() {
        Intent status = batteryStatus();
        if (status == null) return true;
        int level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        if (level < 0 || scale <= 0) return true;
        return isCharging() || level / (float) scale > LOW_BATTERY;
    }

    public boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
