package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/** Binding of a purchased course's tab page (complete_purchased_course_fragment_layout). */
public final class CompletePurchasedCourseFragmentBinding {
    public final RelativeLayout root;
    public final FloatingActionButton chatRoomButton;
    public final TabLayout tabsLayout;
    public final ViewPager viewPager;
    public final RelativeLayout noInternetLayout;
    public final ImageView noLiveCourseImage;
    public final FloatingActionButton requestFormButton;

    public CompletePurchasedCourseFragmentBinding(RelativeLayout root, FloatingActionButton chatRoomButton, TabLayout tabsLayout, ViewPager viewPager, RelativeLayout noInternetLayout, ImageView noLiveCourseImage, FloatingActionButton requestFormButton) {
        this.root = root;
        this.chatRoomButton = chatRoomButton;
        this.tabsLayout = tabsLayout;
        this.viewPager = viewPager;
        this.noInternetLayout = noInternetLayout;
        this.noLiveCourseImage = noLiveCourseImage;
        this.requestFormButton = requestFormButton;
    }
}
