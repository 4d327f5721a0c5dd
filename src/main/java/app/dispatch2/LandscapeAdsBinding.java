package app.dispatch2;

import com.google.android.gms.ads.AdView;

/** The banner slot shown only in landscape: its banner and the view the ad loads into. */
public final class LandscapeAdsBinding {
    public final AdView bannerAdView;
    public final AdView landscapeAdView;

    public LandscapeAdsBinding(AdView bannerAdView, AdView landscapeAdView, int viewType) {
        this.bannerAdView = bannerAdView;
        this.landscapeAdView = landscapeAdView;
    }
}
