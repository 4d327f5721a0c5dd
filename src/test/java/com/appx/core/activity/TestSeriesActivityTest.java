package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.razorpay.Checkout;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.binding.PaymentsBinding;
import app.ui.LiveTestSeriesFragment;
import app.ui.MainFlow;

/**
 * Buy on a test series opens its purchase sheet and pays through the gateway (the unpaid
 * answer shows the outcome screen); a coupon on that sheet is checked by the server and
 * the payable price recomputed.
 */
@RunWith(RobolectricTestRunner.class)
public class TestSeriesActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    private TestSeriesActivity activity;

    @Before
    public void signIn() {
        // User 2 has not bought test series 1 (stubs/server/data.json).
        MainFlow.signIn("2");
    }

    /** The test-series screen as the series pages open it, and Buy on series 1: its purchase sheet. */
    private PaymentsBinding openSheet() throws InterruptedException {
        activity = Robolectric.buildActivity(TestSeriesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestSeriesActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.test_series_list);
        MainFlow.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        MainFlow.laidOut(list);
        list.getChildAt(0).findViewById(R.id.row_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LiveTestSeriesFragment page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveTestSeriesFragment) {
                page = (LiveTestSeriesFragment) f;
            }
        }
        assertNotNull(page);
        assertNotNull(page.binding);
        return page.binding;
    }

    private static JSONObject pay(PaymentsBinding sheet) throws InterruptedException {
        JSONObject earlier = Checkout.getLastOptionsForTest();
        sheet.buyButton.performClick();
        MainFlow.waitFor(() -> Checkout.getLastOptionsForTest() != earlier);
        shadowOf(Looper.getMainLooper()).idle();
        JSONObject options = Checkout.getLastOptionsForTest();
        assertTrue(options != null && options != earlier);
        return options;
    }

    @Test
    public void buyOnTheSheetOrdersTheSeriesAndTheUnpaidAnswerIsShown() throws Exception {
        PaymentsBinding sheet = openSheet();
        // ₹149 plus an 18% fee of ₹27; series 1 has no installment amount, so no installment row.
        assertEquals("₹ 149.00", sheet.originalPrice.getText().toString());
        assertEquals("₹ 176.00", sheet.totalPrice.getText().toString());
        assertEquals(View.GONE, sheet.installmentButton.getVisibility());
        assertEquals(View.VISIBLE, sheet.buyButton.getVisibility());

        JSONObject options = pay(sheet);
        assertTrue(options.getString("order_id"), options.getString("order_id").startsWith("order_"));
        assertEquals(3, options.getJSONObject("notes").getInt("item_type"));
        assertEquals(1, options.getJSONObject("notes").getInt("item_id"));
        assertEquals(17600.0, options.getDouble("amount"), 0.001);
        // The gateway stand-in answers unpaid: the outcome screen says the payment failed.
        Intent outcome = shadowOf(activity).getNextStartedActivity();
        assertNotNull(outcome);
        assertEquals(CheckActivity.class.getName(), outcome.getComponent().getClassName());
        assertEquals("Payment failed", outcome.getStringExtra("title"));
        assertTrue((outcome.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void aCouponTheServerAcceptsLowersThePriceAndGoesWithTheOrder() throws Exception {
        PaymentsBinding sheet = openSheet();
        // "Have a coupon?" shows on the sheet (not inside what hides the coupon entry).
        assertTrue(sheet.couponToggle.isShown());
        sheet.couponToggle.performClick();
        assertEquals(View.VISIBLE, sheet.couponLayout.getVisibility());
        sheet.couponInput.setText("FLAT100");
        sheet.applyCouponButton.performClick();
        MainFlow.waitFor(() -> sheet.statusLayout.getVisibility() == View.VISIBLE);
        // The list's and the coupon's "Please wait" are closed: the sheet takes touches.
        assertFalse(MainFlow.pleaseWaitShown());

        assertTrue(sheet.statusMessage.getText().toString(), sheet.statusMessage.getText().toString()
                .startsWith(activity.getString(R.string.coupon_applied_successfully)));
        // Flat ₹100 off ₹149 leaves ₹49, and the 18% fee is taken of that: ₹9, total ₹58.
        assertEquals("₹ 100.00", sheet.discountAmount.getText().toString());
        assertEquals("₹ 49.00", sheet.discountedPrice.getText().toString());
        assertTrue((sheet.originalPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("+ ₹ 9.00", sheet.platformFeeValue.getText().toString());
        assertEquals("₹ 58.00", sheet.totalPrice.getText().toString());

        JSONObject options = pay(sheet);
        assertEquals("FLAT100", options.getJSONObject("notes").getString("coupon_code"));
        // The server's order takes the coupon off and adds the fee: ₹58, the total shown.
        JsonArray orders = rule.server().records("orders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("FLAT100", order.get("coupon_code").getAsString());
        assertEquals(5800, order.get("amount").getAsLong());
    }

    /** A coupon taking the sheet's total to ₹ 0.00 makes Pay enrol the user in the series (type 3), not a course. */
    @Test
    public void payAtZeroEnrolsTheSeries() throws Exception {
        rule.server().set("testSeries", "1", "offerPrice", "100");
        PaymentsBinding sheet = openSheet();
        sheet.couponToggle.performClick();
        sheet.couponInput.setText("FLAT100");
        sheet.applyCouponButton.performClick();
        MainFlow.waitFor(() -> sheet.discountRow.getVisibility() == View.VISIBLE);
        assertEquals("₹ 0.00", sheet.totalPrice.getText().toString());
        sheet.payButton.performClick();
        assertTrue(MainFlow.waitFor(() -> activity.getString(R.string.transaction_successful).equals(ShadowToast.getTextOfLatestToast())));
        JsonArray purchases = rule.server().records("purchases");
        JsonObject p = purchases.get(purchases.size() - 1).getAsJsonObject();
        assertEquals("2:3:1", p.get("userId").getAsString() + ":" + p.get("itemType").getAsString() + ":" + p.get("itemId").getAsString());
    }

    @Test
    public void anEmptyOrExpiredCouponIsRefused() throws Exception {
        PaymentsBinding sheet = openSheet();
        sheet.couponToggle.performClick();
        sheet.applyCouponButton.performClick();
        assertEquals(activity.getString(R.string.coupon_alert), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, sheet.statusLayout.getVisibility());

        sheet.couponInput.setText("OLD50");
        sheet.applyCouponButton.performClick();
        MainFlow.waitFor(() -> sheet.statusLayout.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.invalid_coupon), sheet.statusMessage.getText().toString());
        assertEquals(View.GONE, sheet.discountRow.getVisibility());
        assertEquals("₹ 176.00", sheet.totalPrice.getText().toString());
    }
}
