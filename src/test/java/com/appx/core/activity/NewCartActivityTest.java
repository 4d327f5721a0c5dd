package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.PurchaseType;
import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.MainFlow;

/** A test series added to the cart is checked out from Main's cart icon: its order goes to the server, unpaid. */
@RunWith(RobolectricTestRunner.class)
public class NewCartActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** User 3 adds the one live series to the cart on the test-series screen; Main's cart icon opens the cart. */
    private NewCartActivity cartWithTheSeries() throws InterruptedException {
        // The server's configuration switches the cart on; then user 3 signs in
        // (data.json: user 1 has bought series 1 already; user 3 has bought nothing).
        rule.configure("{\"ENABLE_CART\": \"1\"}");
        MainActivity main = MainFlow.startMain();
        MainFlow.signIn("3");
        // the test-series screen: "Buy" on its one live series adds it to the cart
        TestSeriesActivity series = Robolectric.buildActivity(TestSeriesActivity.class,
                new Intent(main, TestSeriesActivity.class)).setup().get();
        RecyclerView list = series.findViewById(R.id.test_series_list);
        MainFlow.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        MainFlow.row(list, 0).itemView.findViewById(R.id.row_action).performClick();
        assertEquals("Added to cart", ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.main_cart).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        NewCartActivity cart = Robolectric.buildActivity(NewCartActivity.class, next).setup().get();
        ListView items = cart.findViewById(R.id.cart_list);
        assertEquals(1, items.getAdapter().getCount());
        assertTrue(String.valueOf(items.getAdapter().getItem(0)).startsWith("SSC GD Mock Series"));
        return cart;
    }

    @Test
    public void cartItemIsCheckedOutThroughTheServersOrder() throws InterruptedException {
        NewCartActivity cart = cartWithTheSeries();
        ListView items = cart.findViewById(R.id.cart_list);
        View checkout = cart.findViewById(R.id.cart_checkout);
        shadowOf(items).performItemClick(0);
        assertTrue(checkout.isEnabled());
        checkout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cart.paymentDialog.isShowing());
        // "149" is no EMI price
        assertEquals(View.GONE, cart.paymentsBinding.emiButton.getVisibility());

        cart.paymentsBinding.payButton.performClick();
        MainFlow.waitFor(() -> rule.server().records("orders").size() > 0);
        JsonArray orders = rule.server().records("orders");
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0).getAsJsonObject();
        assertEquals("1", order.get("itemid").getAsString());
        assertEquals(String.valueOf(PurchaseType.TestSeries.getKey()), order.get("itemtype").getAsString());
        assertEquals("3", order.get("userid").getAsString());
        assertEquals("created", order.get("status").getAsString());
        // The gateway stand-in answers unpaid, and the cart shows the outcome screen.
        MainFlow.waitFor(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Intent outcome = shadowOf(cart).getNextStartedActivity();
        assertEquals(CheckActivity.class.getName(), outcome.getComponent().getClassName());
        assertEquals("Payment failed", outcome.getStringExtra("title"));
    }

    /** "Have a coupon?" on the cart's sheet opens the coupon box; the server's answer shows the total the order charges. */
    @Test
    public void aCouponOnTheCartSheetShowsTheTotalTheOrderCharges() throws InterruptedException {
        NewCartActivity cart = cartWithTheSeries();
        shadowOf((ListView) cart.findViewById(R.id.cart_list)).performItemClick(0);
        cart.findViewById(R.id.cart_checkout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        cart.paymentsBinding.couponPrompt.performClick();
        assertTrue(cart.paymentsBinding.couponInput.isShown());
        cart.paymentsBinding.couponInput.setText("FLAT100");
        cart.paymentsBinding.applyCouponButton.performClick();
        MainFlow.waitFor(() -> cart.paymentsBinding.discountRow.getVisibility() == View.VISIBLE);
        // Flat ₹100 off ₹149 leaves ₹49, and its 18% fee is ₹9.
        assertEquals("₹ 58.00", cart.paymentsBinding.totalPrice.getText().toString());

        cart.paymentsBinding.payButton.performClick();
        MainFlow.waitFor(() -> rule.server().records("orders").size() > 0);
        JsonObject order = rule.server().records("orders").get(0).getAsJsonObject();
        assertEquals("FLAT100", order.get("coupon_code").getAsString());
        assertEquals(5800, order.get("amount").getAsLong());
    }

    /** A coupon taking the cart's total to ₹ 0.00 makes Pay enrol the user in the series, with no order for the gateway, and tell of it. */
    @Test
    public void payAtZeroOnTheCartEnrolsTheSeriesWithoutTheGateway() throws InterruptedException {
        // Series 1 at ₹100, and FLAT100 takes ₹100 off any item.
        rule.server().set("testSeries", "1", "offerPrice", "100");
        NewCartActivity cart = cartWithTheSeries();
        shadowOf((ListView) cart.findViewById(R.id.cart_list)).performItemClick(0);
        cart.findViewById(R.id.cart_checkout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        cart.paymentsBinding.couponPrompt.performClick();
        cart.paymentsBinding.couponInput.setText("FLAT100");
        cart.paymentsBinding.applyCouponButton.performClick();
        MainFlow.waitFor(() -> cart.paymentsBinding.discountRow.getVisibility() == View.VISIBLE);
        assertEquals("₹ 0.00", cart.paymentsBinding.totalPrice.getText().toString());

        cart.paymentsBinding.payButton.performClick();
        assertTrue(MainFlow.waitFor(() -> {
            for (com.google.gson.JsonElement p : rule.server().records("purchases")) {
                JsonObject o = p.getAsJsonObject();
                if ("3".equals(o.get("userId").getAsString()) && "3".equals(o.get("itemType").getAsString())
                        && "1".equals(o.get("itemId").getAsString())) return true;
            }
            return false;
        }));
        assertEquals(0, rule.server().records("orders").size());
        // The success path: "Transaction successful", the purchase notification, the sheet and the cart closed.
        assertTrue(MainFlow.waitFor(() -> cart.getString(R.string.transaction_successful).equals(ShadowToast.getTextOfLatestToast())));
        NotificationManager notifications = (NotificationManager) cart.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(MainFlow.waitFor(() -> shadowOf(notifications).size() == 1));
        assertEquals("SSC GD Mock Series Purchased Successfully!",
                shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentTitle());
        assertFalse(cart.paymentDialog.isShowing());
        assertTrue(cart.isFinishing());
    }
}
