package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.razorpay.Checkout;

import app.ui.CourseListFragment;
import app.ui.MainFlow;

/** Buy on a course card opens the payment gateway; an unpaid answer marks nothing paid. */
@RunWith(RobolectricTestRunner.class)
public class CategorizedCourseActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Before
    public void setUp() {
        // User 2 has not bought course 1.
        MainFlow.signIn("2");
    }

    @Test
    public void buyNowOpensTheGatewayAndAnUnpaidCheckoutMarksNothingPaid() throws InterruptedException, JSONException {
        CategorizedCourseActivity activity = Robolectric.buildActivity(CategorizedCourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CategorizedCourseActivity.class)).setup().get();
        CourseListFragment page = (CourseListFragment) activity.getSupportFragmentManager().findFragmentByTag("CATEGORY_COURSES");
        RecyclerView list = (RecyclerView) page.binding.courseList;
        MainFlow.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(com.razorpay.R.id.title);
            if (name != null && "SSC GD Complete Batch".equals(name.getText().toString())) {
                row = list.getChildAt(i);
            }
        }
        assertNotNull("course 1 listed", row);
        View buy = row.findViewById(R.id.buy_layout);
        assertEquals(View.VISIBLE, buy.getVisibility());
        JSONObject earlier = Checkout.getLastOptionsForTest();
        buy.performClick();
        // The server creates the order (`post/createorderv2`), then the gateway opens for it.
        MainFlow.waitFor(() -> Checkout.getLastOptionsForTest() != earlier);
        shadowOf(Looper.getMainLooper()).idle();

        JSONObject options = Checkout.getLastOptionsForTest();
        assertTrue(options != earlier);
        assertTrue(options.getString("order_id"), options.getString("order_id").startsWith("order_"));
        JSONObject notes = options.getJSONObject("notes");
        assertEquals(1, notes.getInt("item_id"));
        assertEquals(1, notes.getInt("item_type"));
        // ₹999 and its 18% fee, ₹180, in paise.
        assertEquals(117900.0, options.getDouble("amount"), 0.001);
        // The gateway stand-in answers unpaid: the failure is shown, no success, the screen stays.
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("Payment not made"));
        assertFalse(activity.isFinishing());
        assertFalse(activity.getString(R.string.transaction_successful).equals(toast));
    }

    @Test
    public void confirmedAddOnsOpenTheSheetWhosePayOrdersTheTotalShown() throws Exception {
        // User 3 has not bought course 3 (₹2999, an 18% fee, one add-on).
        MainFlow.signIn("3");
        CategorizedCourseActivity activity = Robolectric.buildActivity(CategorizedCourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CategorizedCourseActivity.class)).setup().get();
        MainFlow.waitFor(() -> !activity.courseViewModel.getAllCourse().isEmpty());
        CourseModel course = null;
        for (CourseModel c : activity.courseViewModel.getAllCourse()) {
            if ("3".equals(c.getId())) {
                course = c;
            }
        }
        activity.buyCourse(course, "-1");
        activity.upsellDialog.findViewById(R.id.proceed).performClick();
        assertTrue(activity.paymentDialog.isShowing());
        assertEquals("₹ 3539.00", activity.paymentsBinding.totalPrice.getText().toString());

        JSONObject earlier = Checkout.getLastOptionsForTest();
        activity.paymentsBinding.payButton.performClick();
        MainFlow.waitFor(() -> Checkout.getLastOptionsForTest() != earlier);
        assertFalse(activity.paymentDialog.isShowing());
        assertEquals(3, Checkout.getLastOptionsForTest().getJSONObject("notes").getInt("item_id"));
        assertEquals(353900.0, Checkout.getLastOptionsForTest().getDouble("amount"), 0.001);
    }
}
