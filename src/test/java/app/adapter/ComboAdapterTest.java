package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;
import com.defence.zone.ServerRule;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.razorpay.Checkout;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.MainFlow;

/** A combo card on Main opens the combo's payment sheet; its Price row shows the combo's price and Pay orders the combo. */
@RunWith(RobolectricTestRunner.class)
public class ComboAdapterTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** Main → the combo tile → the first combo card: its payment sheet. */
    private static MainActivity comboSheet() throws InterruptedException {
        MainActivity main = MainFlow.startMain();
        main.openTile("combo", null);
        MainFlow.waitForText(main, "SSC GD + Mock Series");
        RecyclerView list = MainFlow.listOf(main.getWindow().getDecorView(), ComboAdapter.class);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        ((ComboAdapter.ComboViewHolder) list.findViewHolderForAdapterPosition(0)).comboCard.performClick();
        return main;
    }

    @Test
    public void aComboCardOpensItsSheetWhoseGatewayRowOrdersTheCombo() throws Exception {
        MainActivity main = comboSheet();
        assertTrue(main.paymentSheet.isShowing());
        assertEquals(4, main.purchaseItemType);
        assertEquals("₹ 1099.00", main.paymentsBinding.priceText.getText().toString());

        JSONObject earlier = Checkout.getLastOptionsForTest();
        main.paymentsBinding.payButton.performClick();
        assertFalse(main.paymentSheet.isShowing());
        assertTrue(MainFlow.waitFor(() -> Checkout.getLastOptionsForTest() != earlier));
        // Combo 1 ("SSC GD + Mock Series", ₹1099) is ordered as item type 4 and goes to the gateway in paise.
        JsonArray orders = rule.server().records("orders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("4", order.get("itemtype").getAsString());
        assertEquals("1", order.get("itemid").getAsString());
        assertEquals(109900, order.get("amount").getAsLong());
        JSONObject options = Checkout.getLastOptionsForTest();
        assertEquals(order.get("orderId").getAsString(), options.getString("order_id"));
        assertEquals(4, options.getJSONObject("notes").getInt("item_type"));
        assertEquals(109900.0, options.getDouble("amount"), 0.001);
        // The gateway stand-in answers unpaid, and Main shows the outcome screen.
        android.content.Intent[] outcome = {null};
        MainFlow.waitFor(() -> {
            android.content.Intent next = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
            outcome[0] = next != null ? next : outcome[0];
            return outcome[0] != null && "Payment failed".equals(outcome[0].getStringExtra("title"));
        });
        assertEquals("Payment failed", outcome[0].getStringExtra("title"));
    }

    /** A coupon on the combo's sheet shows the server's answer; the order charges the total shown. */
    @Test
    public void aCouponOnTheComboSheetShowsTheTotalTheOrderCharges() throws Exception {
        MainActivity main = comboSheet();
        assertTrue(main.paymentsBinding.couponInput.isShown());
        main.paymentsBinding.couponInput.setText("FLAT100");
        main.paymentsBinding.applyCouponButton.performClick();
        MainFlow.waitFor(() -> main.paymentsBinding.discountRow.getVisibility() == View.VISIBLE);
        assertEquals("₹ 999.00", main.paymentsBinding.totalPrice.getText().toString());

        main.paymentsBinding.payButton.performClick();
        MainFlow.waitFor(() -> rule.server().records("orders").size() > 0);
        JsonArray orders = rule.server().records("orders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("FLAT100", order.get("coupon_code").getAsString());
        assertEquals(99900, order.get("amount").getAsLong());
    }

    /** User 1's credits (₹50), kept once the profile has loaded, are offered on the combo's sheet and taken off the order. */
    @Test
    public void creditsFromTheProfileAreOfferedOnTheSheetAndTakenOffTheOrder() throws Exception {
        rule.configure("{\"enableReferEarn\": \"1\"}");
        MainFlow.openProfile();
        MainActivity main = comboSheet();
        main.paymentsBinding.couponInput.setText("FLAT100");
        main.paymentsBinding.applyCouponButton.performClick();
        MainFlow.waitFor(() -> main.paymentsBinding.discountRow.getVisibility() == View.VISIBLE);
        assertTrue(main.paymentsBinding.useCreditsCheckBox.isShown());
        assertEquals("Use Credits : ₹ 50.0", main.paymentsBinding.useCreditsCheckBox.getText().toString());

        main.paymentsBinding.useCreditsCheckBox.performClick();
        main.paymentsBinding.payButton.performClick();
        MainFlow.waitFor(() -> rule.server().records("orders").size() > 0);
        // ₹1099 less FLAT100's ₹100 and the ₹50 credits, in paise.
        assertEquals(94900, rule.server().records("orders").get(0).getAsJsonObject().get("amount").getAsLong());
    }
}
