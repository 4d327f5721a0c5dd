/*
 * Inflates activity_exo and binds the player screen: two AdViews, the resolution label and
 * spinner, the time-left row, the toolbar, the video container with its PlayerView, and the
 * watermark. inflate walks the ids in a fixed order. As it goes, it wraps some found views into
 * nested binding objects: AdBannerBinding, LandscapeAdsBinding, FormHelper and HeaderActionView. A
 * local id tracks the current lookup, so the first null names that id in a NullPointerException.
 * The binding is built only after every lookup has succeeded.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.defence.zone.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import app.dispatch2.LandscapeAdsBinding;
import app.binding.FormHelper;
import app.view.ViewFinder;

public final class ExoPlayerBinding {
    public final LinearLayout rootLayout;
    /**
     * Wraps the ads AdView, which fills both of AdBannerBinding's view arguments.
     */
    public final AdBannerBinding ads;
    public final LandscapeAdsBinding landscapeAds;
    public final TextView resolutionText;
    public final MaterialSpinner spinner;
    public final TextView timeLeftText;
    public final LinearLayout timeLeftLayout;
    /**
     * Produced by FormHelper.bind from the view found under R.id.toolbar.
     */
    public final FormHelper toolbar;
    public final RelativeLayout videoLayout;
    public final PlayerView videoView;
    /**
     * Produced by HeaderActionView.bind from the watermark_layout view, not from the whole screen.
     */
    public final HeaderActionView watermark;

    public ExoPlayerBinding(LinearLayout rootLayout, AdBannerBinding ads, LandscapeAdsBinding landscapeAds,
            TextView resolutionText, MaterialSpinner spinner, TextView timeLeftText, LinearLayout timeLeftLayout,
            FormHelper toolbar, RelativeLayout videoLayout, PlayerView videoView, HeaderActionView watermark) {
        this.rootLayout = rootLayout;
        this.ads = ads;
        this.landscapeAds = landscapeAds;
        this.resolutionText = resolutionText;
        this.spinner = spinner;
        this.timeLeftText = timeLeftText;
        this.timeLeftLayout = timeLeftLayout;
        this.toolbar = toolbar;
        this.videoLayout = videoLayout;
        this.videoView = videoView;
        this.watermark = watermark;
    }

    public static ExoPlayerBinding inflate(LayoutInflater inflater) {
        // With a null parent the root comes back detached, so the caller must set it as content or
        // add it to a parent.
        View view = inflater.inflate(R.layout.activity_exo, null, false);
        int id = R.id.ads;
        View adsView = ViewFinder.find(view, R.id.ads);
        if (adsView != null) {
            // The view under R.id.ads must be an AdView. Otherwise the cast throws
            // ClassCastException before any later id is checked.
            AdView ads = (AdView) adsView;
            AdBannerBinding adsBinding = new AdBannerBinding(ads, ads);
            id = R.id.landscape_ads;
            View landscapeAdsView = ViewFinder.find(view, R.id.landscape_ads);
            if (landscapeAdsView != null) {
                AdView landscapeAds = (AdView) landscapeAdsView;
                // The same AdView is passed twice, as the binding's root and as its ad view. The
                // trailing 5 is passed through unchanged.
                LandscapeAdsBinding landscapeAdsBinding = new LandscapeAdsBinding(landscapeAds, landscapeAds, 5);
                id = R.id.resolution_textView;
                TextView resolutionText = (TextView) ViewFinder.find(view, R.id.resolution_textView);
                if (resolutionText != null) {
                    id = R.id.settings;
                    // This is a presence check only: a missing settings button fails the whole
                    // inflate with R.id.settings in the message.
                    if ((ImageButton) ViewFinder.find(view, R.id.settings) != null) {
                        id = R.id.spinner;
                        MaterialSpinner spinner = (MaterialSpinner) ViewFinder.find(view, R.id.spinner);
                        if (spinner != null) {
                            id = R.id.time_left;
                            TextView timeLeftText = (TextView) ViewFinder.find(view, R.id.time_left);
                            if (timeLeftText != null) {
                                id = R.id.time_left_layout;
                                LinearLayout timeLeftLayout = (LinearLayout) ViewFinder.find(view, R.id.time_left_layout);
                                if (timeLeftLayout != null) {
                                    id = R.id.toolbar;
                                    View toolbarView = ViewFinder.find(view, R.id.toolbar);
                                    if (toolbarView != null) {
                                        // The nested bind runs before the video views are checked,
                                        // so any failure it raises surfaces ahead of a missing
                                        // video_layout.
                                        FormHelper toolbar = FormHelper.bind(toolbarView);
                                        id = R.id.video_layout;
                                        RelativeLayout videoLayout = (RelativeLayout) ViewFinder.find(view, R.id.video_layout);
                                        if (videoLayout != null) {
                                            id = R.id.video_view;
                                            PlayerView videoView = (PlayerView) ViewFinder.find(view, R.id.video_view);
                                            if (videoView != null) {
                                                id = R.id.watermark_layout;
                                                View watermarkView = ViewFinder.find(view, R.id.watermark_layout);
                                                if (watermarkView != null) {
                                                    HeaderActionView watermark = HeaderActionView.bind(watermarkView);
                                                    // The root is cast to LinearLayout, so
                                                    // activity_exo's top element must be one.
                                                    return new ExoPlayerBinding((LinearLayout) view, adsBinding, landscapeAdsBinding,
                                                            resolutionText, spinner, timeLeftText, timeLeftLayout, toolbar,
                                                            videoLayout, videoView, watermark);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check, with id still holding the last id assigned. For example,
        // it holds R.id.spinner when the spinner lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
