package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.adapter.CourseAdapter2;
import app.ui.FolderCourseFragment;
import app.ui.MainFlow;

/** B05: the folder-course list tile opens FolderCoursesActivity, whose FolderCourseFragment lists the folder courses. */
@RunWith(RobolectricTestRunner.class)
public class FolderCoursesActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void folderCourseListTileListsTheCourses() throws InterruptedException {
        Intent intent = MainFlow.startTile("folder_course_list");
        assertEquals(FolderCoursesActivity.class.getName(), intent.getComponent().getClassName());
        FolderCoursesActivity screen = Robolectric.buildActivity(FolderCoursesActivity.class, intent).setup().get();
        List<String> texts = MainFlow.waitForText(screen, "SSC GD Complete Batch");
        assertTrue(texts.toString(), texts.contains("SSC GD Complete Batch"));
    }

    /** C16: Pay on a folder course's sheet orders it; the gateway stand-in answers unpaid, and the screen shows the outcome. */
    @Test
    public void payOnAFolderCoursesSheetShowsTheUnpaidOutcome() throws InterruptedException {
        FolderCoursesActivity screen = Robolectric.buildActivity(FolderCoursesActivity.class,
                MainFlow.startTile("folder_course_list")).setup().get();
        MainFlow.waitForText(screen, "Police Mock 1");
        RecyclerView list = MainFlow.laidOut(MainFlow.listOf(screen.getWindow().getDecorView(), CourseAdapter2.class));
        View card = MainFlow.viewWithText(screen, "Police Mock 1");
        while (card.getParent() != list) {
            card = (View) card.getParent();
        }
        // User 1 has not bought course 6 (₹99).
        card.findViewById(R.id.buy_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FolderCourseFragment page = (FolderCourseFragment) screen.getSupportFragmentManager().getFragments().get(0);
        page.paymentsBinding.payNowButton.performClick();
        Intent[] outcome = {null};
        MainFlow.waitFor(() -> {
            Intent next = shadowOf(screen).getNextStartedActivity();
            outcome[0] = next != null ? next : outcome[0];
            return outcome[0] != null && "Payment failed".equals(outcome[0].getStringExtra("title"));
        });
        assertEquals("6", rule.server().records("orders").get(0).getAsJsonObject().get("itemid").getAsString());
        assertEquals("Payment failed", outcome[0].getStringExtra("title"));
    }
}
