/*
 * Keeps the banner ad in ExoActivity's player controls hidden while the controls are visible and
 * shows it otherwise. It reacts to each visibility value passed to a, and does nothing when ads
 * are disabled.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.ExoActivity;
import com.google.android.gms.ads.AdView;

public final class PlayerControlVisibilityListener implements com.google.android.exoplayer2.ui.c_2.d_2 {
    public final ExoActivity activity;

    public PlayerControlVisibilityListener(ExoActivity exoActivity) {
        this.activity = exoActivity;
    }

    @Override
    public final void a(int visibility) {
        ExoActivity exoActivity = this.activity;
        // When ads are disabled the ad view keeps whatever visibility it already had.
        if (exoActivity.adsEnabled) {
            // 0 is View.VISIBLE. Visible controls set the ad to GONE; any other value sets it
            // to VISIBLE.
            if (visibility == 0) {
                ((AdView) exoActivity.binding.controls.adView).setVisibility(View.GONE);
            } else {
                ((AdView) exoActivity.binding.controls.adView).setVisibility(View.VISIBLE);
            }
        }
    }
}
