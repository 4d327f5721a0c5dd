/*
 * Mirrors a tab selection onto TestActivity's navigator. The selected tab's position is mapped
 * through tabPositions, and the navigator tab at that index is selected; reselection and
 * unselection are ignored.
 */
package app.listeners;

import com.appx.core.activity.TestActivity;
import com.google.android.material.tabs.TabLayout;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final TestActivity activity;

    public TabSelectionListener(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        TestActivity testActivity = this.activity;
        // Example: with tabPositions [2, 0, 1], selecting tab 0 selects navigator tab 2. A
        // position missing from the list throws IndexOutOfBoundsException.
        testActivity.navigator.getTabAt(testActivity.tabPositions.get(tab.getPosition()).intValue()).select();
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
