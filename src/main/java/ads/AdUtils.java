package ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/** Opens what an ad links to. */
public final class AdUtils {
    public static final AdHandler handler = new AdHandler();

    /** Opens the ad's link in the app that handles it; the click data is logged. */
    public static void launch(Context context, String clickData, String url) {
        Log.d("Ads", "Ad click: " + clickData);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("Ads", "No app opens " + url, e);
        }
    }
}
