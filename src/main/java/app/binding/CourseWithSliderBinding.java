package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;

/** The views of the course home (course_with_slider_fragment_layout). */
public final class CourseWithSliderBinding {
    public final NestedScrollView root;
    /** The card-slider block. */
    public final Object pricingPlans;
    public final Object tabLayout;
    public final Object viewPager;
    /** Shows the only tab when there is one. */
    public final Object fragmentContainer;
    public final CardView homeVideo;
    public final ImageView homeVideoPlay;
    public final CardSliderIndicator indicator;
    public final PlayerView playerView;
    public final Object slider;
    /** The image-slider block, shown when the card slider is not. */
    public final View divider;
    public final Object testimonialSlider;
    public final View testimonialsContainer;
    public final ImageView volumeControl;

    public CourseWithSliderBinding(NestedScrollView root, PricingPlansBinding pricingPlans, TabLayout tabLayout, ViewPager2 viewPager,
                                   FrameLayout fragmentContainer, CardView homeVideo, ImageView homeVideoPlay, CardSliderIndicator indicator,
                                   PlayerView playerView, SliderView slider, CardSliderViewPager testimonialSlider,
                                   RelativeLayout testimonialsContainer, ImageView volumeControl) {
        this.root = root;
        this.pricingPlans = pricingPlans;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.fragmentContainer = fragmentContainer;
        this.homeVideo = homeVideo;
        this.homeVideoPlay = homeVideoPlay;
        this.indicator = indicator;
        this.playerView = playerView;
        this.slider = slider;
        this.divider = slider;
        this.testimonialSlider = testimonialSlider;
        this.testimonialsContainer = testimonialsContainer;
        this.volumeControl = volumeControl;
    }
}
