/*
 * Shows or hides the streaming screen's player banner ad each time the player UI listener's a(int)
 * callback fires, using the activity's ad flag and ad layout.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.StreamingActivity;
import com.google.android.gms.ads.AdView;

public final class AdVisibilityListener implements com.google.android.exoplayer2.ui.c_2.d_2 {
    public final StreamingActivity activity;

    public AdVisibilityListener(StreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(int i) {
        StreamingActivity streamingActivity = this.activity;
        // With ads turned off the call returns before touching the view, so the ad keeps whatever
        // visibility it already had.
        if (!streamingActivity.isAdEnabled) {
            return;
        }
        // 0 hides the ad view; any other value shows it.
        if (i == 0) {
            // The cast needs playerAdView to be an AdView; any other view type throws
            // ClassCastException.
            AdView adView = (AdView) streamingActivity.adLayout.playerAdView;
            adView.setVisibility(View.GONE);
            return;
        }
        AdView adView2 = (AdView) streamingActivity.adLayout.playerAdView;
        adView2.setVisibility(View.VISIBLE);
    }
}
