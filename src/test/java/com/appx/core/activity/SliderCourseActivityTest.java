package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.razorpay.Checkout;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ui.MainFlow;
import app.util.AppUtils;

/** A course with pricing plans, opened from Main's pop-up, is bought under the plan the user picks. */
@RunWith(RobolectricTestRunner.class)
public class SliderCourseActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void aPickedPricingPlanGoesWithTheOrder() throws Exception {
        // The server's pop-up points to course 3, which user 1 has not bought and which has two plans.
        SliderCourseActivity course = MainFlow.popUpCourse();

        View buy = course.findViewById(R.id.slider_course_buy);
        assertEquals(View.VISIBLE, buy.getVisibility());
        buy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog plans = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(plans);
        ListView rows = plans.getListView();
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("6 months", rows.getAdapter().getItem(0).toString());

        JSONObject earlier = Checkout.getLastOptionsForTest();
        shadowOf(plans).clickOnItem(0);
        MainFlow.waitFor(() -> Checkout.getLastOptionsForTest() != earlier);
        JSONObject options = Checkout.getLastOptionsForTest();
        assertTrue(options != null && options != earlier);
        assertEquals("1", AppUtils.getPreferences(course).getString("COURSE_SELECTED_PRICE_PLAN_ID", null));
        assertTrue(options.getString("order_id").startsWith("order_"));
        assertEquals(3, options.getJSONObject("notes").getInt("item_id"));
        assertEquals("1", options.getJSONObject("notes").getString("pricing_plan_id"));
        // The server priced the order at the plan's ₹1999 and its 18% fee, ₹360.
        JsonArray orders = rule.server().records("orders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("1", order.get("pricing_plan_id").getAsString());
        assertEquals(235900, order.get("amount").getAsLong());
        // The buy tap noted a lead for the course
        JsonArray leads = rule.server().records("leads");
        assertEquals("3", leads.get(leads.size() - 1).getAsJsonObject().get("itemId").getAsString());
    }
}
