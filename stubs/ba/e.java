// Stand-in for the Mobile Ads SDK's AdLoader builder (generated name e), a service that can't be
// reached here: d gives a loader that loads no ads.
package ba;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbny;
import com.google.android.gms.internal.ads.zzbro;

public final class e {
    public e(Context context, zzbny options) {
    }

    public Object d(Context context, boolean testMode) {
        return new zzbro();
    }
}
