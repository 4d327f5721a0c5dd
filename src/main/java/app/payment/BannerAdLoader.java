package app.payment;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdView;

/** Puts the banner ad slot of a screen on show; the ad itself is the AdView's to fetch. */
public final class BannerAdLoader {
    public void loadAd(Activity activity, AdView adView) {
        if (activity == null || activity.isFinishing() || adView == null) return;
        adView.setVisibility(View.VISIBLE);
    }
}
