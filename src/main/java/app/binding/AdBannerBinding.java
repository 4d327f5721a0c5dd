package app.binding;

import com.google.android.gms.ads.AdView;

/** A banner ad slot: the slot's root and its ad view (often the same view), read under either name. */
public final class AdBannerBinding {
    public final AdView adView;
    public final AdView playerAdView;

    public AdBannerBinding(AdView root, AdView adView) {
        this.adView = adView;
        this.playerAdView = adView;
    }
}
