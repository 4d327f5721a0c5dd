// Stand-in for the Mobile Ads SDK's client singleton (generated name q), a service that can't be
// reached here: f is the singleton; a reports a ping (zzn) to the device log; d.zza is the SDK
// version the pings carry.
package ba;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class q {
    public static final q f = new q();

    public final Reporter a = new Reporter();
    public final Version d = new Version();

    private q() {
    }

    public static final class Reporter {
        public void zzn(Context context, String sdkVersion, String action, Bundle parameters, boolean toServer) {
            Log.i("Ads", action + " " + sdkVersion + " " + parameters);
        }
    }

    public static final class Version {
        public final String zza = "none";
    }
}
