/*
 * Holds the title, view pager and tab bar of a tabbed screen. The two constructors fill the same
 * fields and differ only in parameter order, which kind records as 0 or 1. Since both take the
 * same four types, Java chooses between them by the order of the argument types alone.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabsBinding {
    // Tells which layout this binding was built for
    public final int kind;
    public final ConstraintLayout root;
    public final TextView titleText;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;

    public TabsBinding(ConstraintLayout root, TextView titleText, ViewPager viewPager, TabLayout tabLayout) {
        kind = 0;
        this.root = root;
        this.titleText = titleText;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    public TabsBinding(ConstraintLayout root, ViewPager viewPager, TabLayout tabLayout, TextView titleText) {
        kind = 1;
        this.root = root;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
    }
}
