package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;
import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.google.gson.JsonObject;
import com.google.android.material.tabs.TabLayout;
import com.razorpay.Checkout;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.MainFlow;

/**
 * Buy now on a course card of Main's All Courses tab orders the course and opens the gateway;
 * Enroll on a free course's card enrols the user on the server and says so.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseAdapterTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** The shown card of the course titled so; each shown list is laid out tall enough for all its cards. */
    private static View cardOf(View view, String title) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 8000);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            View buy = group.findViewById(R.id.buy_layout);
            TextView name = group.findViewById(com.razorpay.R.id.title);
            if (buy != null && name != null && group.getParent() instanceof RecyclerView
                    && title.equals(name.getText().toString())) {
                return group;
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = cardOf(group.getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Main's All Courses tab for user 1, and the shown card of the course titled so. */
    private static View allCoursesCard(MainActivity main, String title) throws InterruptedException {
        main.findViewById(R.id.tab_courses).performClick();
        MainFlow.waitForText(main, "NDA Foundation");
        TabLayout tabs = main.findViewById(R.id.course_tabs);
        tabs.getTabAt(1).select();
        MainFlow.waitForText(main, "Free Maths Basics");
        return cardOf(main.getWindow().getDecorView(), title);
    }

    @Test
    public void buyNowOrdersTheCourseAndOpensTheGateway() throws Exception {
        MainActivity main = MainFlow.startMain();
        // User 1 has not bought course 3 (stubs/server/data.json).
        View card = allCoursesCard(main, "NDA Foundation");
        assertNotNull(card);
        View buy = card.findViewById(R.id.buy_layout);
        assertEquals(View.VISIBLE, buy.getVisibility());

        JSONObject earlier = Checkout.getLastOptionsForTest();
        buy.performClick();
        for (int i = 0; i < 200 && Checkout.getLastOptionsForTest() == earlier; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        JSONObject options = Checkout.getLastOptionsForTest();
        assertTrue(options != null && options != earlier);
        // The server made the order for course 3 at its price, ₹2999, and its 18% fee, ₹540, sent to the gateway in paise.
        assertTrue(options.getString("order_id"), options.getString("order_id").startsWith("order_"));
        assertEquals(3, options.getJSONObject("notes").getInt("item_id"));
        assertEquals(1, options.getJSONObject("notes").getInt("item_type"));
        assertEquals(353900.0, options.getDouble("amount"), 0.001);
    }

    /** A coupon accepted on the combo's sheet, then closed, does not go with the order Buy now makes. */
    @Test
    public void buyNowOrdersWithoutACouponOfAnEarlierSheet() throws Exception {
        MainActivity main = MainFlow.startMain();
        main.openTile("combo", null);
        MainFlow.waitForText(main, "SSC GD + Mock Series");
        MainFlow.tap(main, "SSC GD + Mock Series");
        main.paymentsBinding.couponInput.setText("FLAT100");
        main.paymentsBinding.applyCouponButton.performClick();
        MainFlow.waitFor(() -> main.paymentsBinding.discountRow.getVisibility() == View.VISIBLE);
        main.paymentSheet.dismiss();

        allCoursesCard(main, "NDA Foundation").findViewById(R.id.buy_layout).performClick();
        MainFlow.waitFor(() -> rule.server().records("orders").size() > 0);
        JsonObject order = rule.server().records("orders").get(0).getAsJsonObject();
        assertEquals("3", order.get("itemid").getAsString());
        assertEquals("", order.get("coupon_code").getAsString());
    }

    @Test
    public void enrollOnAFreeCourseEnrolsTheUser() throws Exception {
        MainActivity main = MainFlow.startMain();
        View card = allCoursesCard(main, "Free Maths Basics");
        assertNotNull(card);
        View enroll = card.findViewById(R.id.enroll);
        assertEquals(View.VISIBLE, enroll.getVisibility());
        enroll.performClick();
        // `post/add_freecourse_in_purchases` enrols user 1 in course 2; the success is shown.
        String done = main.getString(R.string.transaction_successful);
        for (int i = 0; i < 200 && !done.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(done, ShadowToast.getTextOfLatestToast());
    }
}
