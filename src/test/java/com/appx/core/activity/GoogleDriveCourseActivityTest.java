package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.CourseSubCategoryFragment;
import app.ui.MainFlow;
import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class GoogleDriveCourseActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** The Google-Drive tile's screen, its exam categories shown. */
    private static GoogleDriveCourseActivity openDrive() throws InterruptedException {
        Intent tile = MainFlow.startTile("google_drive_courses");
        assertEquals(GoogleDriveCourseActivity.class.getName(), tile.getComponent().getClassName());
        // Main keeps the categories it fetched at start; the screen lists those.
        assertTrue(MainFlow.waitFor(() -> AppUtils.getPreferences(RuntimeEnvironment.getApplication())
                .contains("ALL_GD_CATEGORIES_LIST")));
        GoogleDriveCourseActivity drive = Robolectric.buildActivity(GoogleDriveCourseActivity.class, tile).setup().get();
        MainFlow.waitForText(drive, "SSC");
        return drive;
    }

    /** Google-Drive tile → exam category → sub-category tabs → a course's details. */
    @Test
    public void aCategorysCourseOpensItsDetails() throws Exception {
        GoogleDriveCourseActivity drive = openDrive();
        MainFlow.tap(drive, "SSC");

        assertTrue(MainFlow.waitForText(drive, "GD Notes Drive").contains("All"));
        assertTrue(MainFlow.waitForText(drive, "GD").contains("GD"));
        // The GD tab lists SSC's GD course only (not the CGL one).
        RecyclerView gd = subCategoryPage(drive.getSupportFragmentManager(), "GD").recyclerView;
        assertTrue(MainFlow.waitFor(() -> gd.getAdapter() != null));
        assertEquals(1, gd.getAdapter().getItemCount());
        assertNotNull(MainFlow.withText(MainFlow.laidOut(gd), "GD Notes Drive"));
        MainFlow.tap(drive, "GD Notes Drive");
        assertEquals(View.VISIBLE, drive.detailsLayout.getVisibility());
        assertEquals("GD Notes Drive", ((TextView) drive.findViewById(R.id.gd_title)).getText().toString());
        assertEquals("₹ 199.00", ((TextView) drive.findViewById(R.id.gd_price)).getText().toString());
    }

    /** Offline, an exam category's course list gives way to the no-network view. */
    @Test
    public void offlineShowsTheNoNetworkView() throws Exception {
        GoogleDriveCourseActivity drive = openDrive();
        rule.server().stop();
        MainFlow.tap(drive, "SSC");
        MainFlow.waitForText(drive, "All");
        CourseSubCategoryFragment all = subCategoryPage(drive.getSupportFragmentManager(), "All");
        assertTrue(MainFlow.waitFor(() -> all.noNetworkLayout.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, all.recyclerView.getVisibility());
    }

    /** The shown page of that sub-category's courses. */
    private static CourseSubCategoryFragment subCategoryPage(FragmentManager manager, String subCategory) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof CourseSubCategoryFragment && subCategory.equals(f.requireArguments().getString("sub_category"))) {
                return (CourseSubCategoryFragment) f;
            }
            CourseSubCategoryFragment page = f.isAdded() ? subCategoryPage(f.getChildFragmentManager(), subCategory) : null;
            if (page != null) {
                return page;
            }
        }
        return null;
    }
}
