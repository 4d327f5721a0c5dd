package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.MainActivity;
import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.adapter.CourseAdapter2;

/** The subscription tile shows SubscriptionFolderCoursesFragment on Main with the folder-wise subscription courses. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionFolderCoursesFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void subscriptionTileListsTheFolderWiseCourses() throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        main.openTile("subscription_courses", null);
        List<String> texts = MainFlow.waitForText(main, "CDS English");
        assertTrue(texts.toString(), texts.contains("CDS English"));
        assertFalse(texts.toString(), texts.contains("Free Maths Basics"));
    }

    /** In the new design a course of the list opens its explore page (FolderCourseExploreActivity). */
    @Test
    public void aCourseOpensItsExplorePage() throws InterruptedException {
        rule.configure("{\"course\": {\"ENABLE_NEW_UI\": \"1\"}}");
        MainActivity main = MainFlow.startMain();
        main.openTile("subscription_courses", null);
        MainFlow.waitForText(main, "CDS English");
        MainFlow.tap(main, "CDS English");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FolderCourseExploreActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<FolderCourseExploreActivity> explore = Robolectric.buildActivity(FolderCourseExploreActivity.class, next).setup();
        FolderCourseExploreActivity page = explore.get();
        List<String> texts = MainFlow.waitForText(page, "Grammar and comprehension.");
        assertTrue(texts.toString(), texts.contains("Grammar and comprehension."));
        // No demo video: the course's image shows.
        assertTrue(page.findViewById(R.id.image_outline).isShown());
        // Turned, the page shows the course again.
        texts = MainFlow.waitForText(explore.recreate().get(), "Grammar and comprehension.");
        assertTrue(texts.toString(), texts.contains("Grammar and comprehension."));
    }

    /** A course's mp4 demo plays in the explore page's player. */
    @Test
    public void anMp4DemoShowsInThePlayer() throws InterruptedException {
        rule.configure("{\"course\": {\"ENABLE_NEW_UI\": \"1\"}}");
        rule.server().set("courses", "5", "courseDemoVideo", "https://example.com/video/2.mp4");
        MainActivity main = MainFlow.startMain();
        main.openTile("subscription_courses", null);
        MainFlow.waitForText(main, "CDS English");
        MainFlow.tap(main, "CDS English");
        FolderCourseExploreActivity page = Robolectric.buildActivity(FolderCourseExploreActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        MainFlow.waitForText(page, "Grammar and comprehension.");
        assertTrue(page.findViewById(R.id.player_view).isShown());
        assertFalse(page.findViewById(R.id.image_outline).isShown());
    }

    /**
     * "Buy now" on a subscription course opens its payment sheet, priced as the course.
     * Apply on the sheet asks for a code when none is typed and checks the one typed; the
     * coupon accepted there does not go with the order of the sheet opened next.
     */
    @Test
    public void buyNowOpensTheCoursesPaymentSheetWhoseCouponStaysOnIt() throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        main.openTile("subscription_courses", null);
        MainFlow.waitForText(main, "CDS English");
        RecyclerView list = MainFlow.listOf(main.getWindow().getDecorView(), CourseAdapter2.class);
        MainFlow.row(list, 0).itemView.findViewById(R.id.buy_layout).performClick();
        SubscriptionFolderCoursesFragment page = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SubscriptionFolderCoursesFragment) {
                page = (SubscriptionFolderCoursesFragment) f;
            }
        }
        assertTrue(page.paymentDialog.isShowing());
        // CDS English: ₹499 and its 18% handling fee.
        assertEquals("₹ 499.00", page.paymentsBinding.originalPrice.getText().toString());
        assertEquals("₹ 589.00", page.paymentsBinding.totalPrice.getText().toString());
        assertTrue(page.paymentsBinding.couponButton.isShown());

        SubscriptionFolderCoursesFragment subscription = page;
        subscription.paymentsBinding.discountButton.performClick();
        subscription.paymentsBinding.applyCouponButton.performClick();
        assertEquals(main.getString(R.string.coupon_alert), ShadowToast.getTextOfLatestToast());
        subscription.paymentsBinding.couponInput.setText("FLAT100");
        subscription.paymentsBinding.applyCouponButton.performClick();
        MainFlow.waitFor(() -> subscription.paymentsBinding.discountRow.getVisibility() == View.VISIBLE);
        subscription.paymentDialog.dismiss();

        MainFlow.row(list, 0).itemView.findViewById(R.id.buy_layout).performClick();
        subscription.paymentsBinding.payButton.performClick();
        MainFlow.waitFor(() -> rule.server().records("orders").size() > 0);
        JsonObject order = rule.server().records("orders").get(0).getAsJsonObject();
        assertEquals("5", order.get("itemid").getAsString());
        assertEquals("", order.get("coupon_code").getAsString());
    }
}
