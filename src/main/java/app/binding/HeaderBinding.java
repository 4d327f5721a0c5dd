/*
 * Holds the views of one of three header layouts; each constructor fills the same nine fields from
 * different widget types. No field records which constructor ran, so fields typed View or Object
 * need a cast chosen from the caller's own knowledge of the layout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.binding.FormHelper;

public final class HeaderBinding {
    public final LinearLayout root;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final TextView titleView;
    public final View fourthView;
    public final View fifthView;
    public final TextView subtitleView;
    public final Object extraHolder;

    /**
     * Every argument after the root is a TextView, so in this form all eight non-root fields hold
     * text views.
     */
    public HeaderBinding(LinearLayout linearLayout, TextView titleView, TextView subtitleView, TextView firstView, TextView secondView, TextView thirdView, TextView fourthView, TextView fifthView, TextView extraHolder) {
        this.root = linearLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.extraHolder = extraHolder;
    }

    /**
     * Here root gets the seventh argument rather than the first. The first argument, a
     * ConstraintLayout, goes to firstView, and the second ConstraintLayout goes to thirdView.
     */
    public HeaderBinding(ConstraintLayout constraintLayout, TextView titleView, ConstraintLayout layout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, ImageView imageView, LinearLayout linearLayout, LinearLayout extraHolder, TextView subtitleView) {
        this.firstView = constraintLayout;
        this.titleView = titleView;
        this.thirdView = layout;
        this.fourthView = recyclerView;
        this.fifthView = swipeRefreshLayout;
        this.secondView = imageView;
        this.root = linearLayout;
        this.extraHolder = extraHolder;
        this.subtitleView = subtitleView;
    }

    /**
     * extraHolder gets a FormHelper, and fourthView and fifthView get a TabLayout and a ViewPager,
     * so a reader casting extraHolder must know that this constructor was used.
     */
    public HeaderBinding(LinearLayout root, FrameLayout firstGroup, ImageView secondView, RelativeLayout thirdGroup, TextView titleView, TabLayout fourthView, ViewPager fifthView, TextView subtitleView, FormHelper extraHolder) {
        this.root = root;
        this.firstView = firstGroup;
        this.secondView = secondView;
        this.thirdView = thirdGroup;
        this.titleView = titleView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.subtitleView = subtitleView;
        this.extraHolder = extraHolder;
    }
}
