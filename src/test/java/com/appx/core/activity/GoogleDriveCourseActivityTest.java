package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.MainFlow;
import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class GoogleDriveCourseActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** B10: Google-Drive tile → exam category → sub-category tabs → a course's details. */
    @Test
    public void aCategorysCourseOpensItsDetails() throws Exception {
        Intent tile = MainFlow.startTile("google_drive_courses");
        assertEquals(GoogleDriveCourseActivity.class.getName(), tile.getComponent().getClassName());
        // Main keeps the categories it fetched at start; the screen lists those.
        assertTrue(MainFlow.waitFor(() -> AppUtils.getPreferences(RuntimeEnvironment.getApplication())
                .contains("ALL_GD_CATEGORIES_LIST")));
        GoogleDriveCourseActivity drive = Robolectric.buildActivity(GoogleDriveCourseActivity.class, tile).setup().get();
        MainFlow.waitForText(drive, "SSC");
        MainFlow.tap(drive, "SSC");

        assertTrue(MainFlow.waitForText(drive, "GD Notes Drive").contains("All"));
        assertTrue(MainFlow.waitForText(drive, "GD").contains("GD"));
        MainFlow.tap(drive, "GD Notes Drive");
        assertEquals(View.VISIBLE, drive.detailsLayout.getVisibility());
        assertEquals("GD Notes Drive", ((TextView) drive.findViewById(R.id.gd_title)).getText().toString());
        assertEquals("₹ 199.00", ((TextView) drive.findViewById(R.id.gd_price)).getText().toString());
    }
}
