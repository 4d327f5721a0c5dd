package app.listeners;

import com.appx.core.activity.TestActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Only the selected callback acts; the other two are empty.
 */
public final class TabSelectionListener implements TabLayout.d_2 {
    public final TestActivity activity;

    public TabSelectionListener(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public final void b(TabLayout.g_2 tab) {
        TestActivity testActivity = this.activity;
        // tabPositions must hold a non-null entry for every selectable tab. intValue on a null
        // entry throws NullPointerException.
        testActivity.navigator.i(testActivity.tabPositions.get(tab.b).intValue()).a();
    }

    @Override
    public final void a(TabLayout.g_2 tab) {
    }

    @Override
    public final void c(TabLayout.g_2 tab) {
    }
}
