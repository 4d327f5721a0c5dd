package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.adapter.CourseAdapter2;
import app.ui.FolderCourseFragment;
import app.ui.MainFlow;

/** The folder-course list tile opens FolderCoursesActivity, whose FolderCourseFragment lists the folder courses. */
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

    /**
     * On a folder course's sheet Apply checks the code typed (a refused one shows "Invalid
     * coupon code"); the coupon accepted there does not go with the order of a sheet opened later.
     * Pay orders it; the gateway stand-in answers unpaid, and the screen shows the outcome.
     */
    @Test
    public void applyChecksTheCouponForItsOwnSheetOnly() throws InterruptedException {
        FolderCoursesActivity screen = Robolectric.buildActivity(FolderCoursesActivity.class,
                MainFlow.startTile("folder_course_list")).setup().get();
        MainFlow.waitForText(screen, "SSC GD Complete Batch");
        RecyclerView list = MainFlow.listOf(screen.getWindow().getDecorView(), CourseAdapter2.class);
        MainFlow.row(list, 0).itemView.findViewById(R.id.buy_layout).performClick();
        FolderCourseFragment page = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof FolderCourseFragment) {
                page = (FolderCourseFragment) f;
            }
        }
        FolderCourseFragment folder = page;
        folder.paymentsBinding.couponButton.performClick();
        folder.paymentsBinding.couponInput.setText("NOSUCH");
        folder.paymentsBinding.applyCouponButton.performClick();
        MainFlow.waitFor(() -> folder.paymentsBinding.statusLayout.getVisibility() == View.VISIBLE);
        assertEquals("Invalid coupon code", folder.paymentsBinding.statusMessage.getText().toString());
        folder.paymentsBinding.couponInput.setText("FLAT100");
        folder.paymentsBinding.applyCouponButton.performClick();
        MainFlow.waitFor(() -> folder.paymentsBinding.discountRow.getVisibility() == View.VISIBLE);
        folder.paymentDialog.dismiss();

        // User 1 has bought course 1; the next sheet is Police Mock 1's (course 6).
        MainFlow.row(list, 4).itemView.findViewById(R.id.buy_layout).performClick();
        folder.paymentsBinding.payNowButton.performClick();
        Intent[] outcome = {null};
        MainFlow.waitFor(() -> {
            Intent next = shadowOf(screen).getNextStartedActivity();
            outcome[0] = next != null ? next : outcome[0];
            return outcome[0] != null && "Payment failed".equals(outcome[0].getStringExtra("title"));
        });
        JsonObject order = rule.server().records("orders").get(0).getAsJsonObject();
        assertEquals("6", order.get("itemid").getAsString());
        assertEquals("", order.get("coupon_code").getAsString());
        assertEquals("Payment failed", outcome[0].getStringExtra("title"));
    }

    /** Back from a course page the list reloads from the start, and its end brings the next page. */
    @Test
    public void aReloadStartsThePagingFromTheStart() throws InterruptedException {
        ActivityController<FolderCoursesActivity> controller = Robolectric.buildActivity(FolderCoursesActivity.class,
                MainFlow.startTile("folder_course_list")).setup();
        FolderCoursesActivity screen = controller.get();
        MainFlow.waitForText(screen, "SSC GD Complete Batch");
        controller.pause().stop().restart().start().resume(); // a course page and back
        MainFlow.waitForText(screen, "SSC GD Complete Batch");
        RecyclerView list = MainFlow.listOf(screen.getWindow().getDecorView(), CourseAdapter2.class);
        List<CourseModel> courses = ((CourseAdapter2) list.getAdapter()).courses;
        list.scrollToPosition(courses.size() - 1); // the list's end: the next page comes
        assertTrue(MainFlow.waitFor(() -> courses.size() == 11 && courses.get(10) != null
                && "Police Mock 7".equals(courses.get(10).getCourseName())));
    }

    /** In the new design the card of a course the user bought opens its contents, not its payment sheet. */
    @Test
    public void aBoughtCoursesCardOpensItsContents() throws InterruptedException {
        rule.configure("{\"course\": {\"ENABLE_NEW_UI\": \"1\"}}");
        FolderCoursesActivity screen = Robolectric.buildActivity(FolderCoursesActivity.class,
                MainFlow.startTile("folder_course_list")).setup().get();
        MainFlow.waitForText(screen, "SSC GD Complete Batch");
        MainFlow.tap(screen, "SSC GD Complete Batch");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(FolderCourseTabContentsActivity.class.getName(), next.getComponent().getClassName());
    }
}
