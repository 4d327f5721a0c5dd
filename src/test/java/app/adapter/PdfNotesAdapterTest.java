package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.PDFNotesDynamicActivityTest;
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
import org.robolectric.RuntimeEnvironment;

import app.binding.PaymentsBinding;
import app.ui.MainFlow;

/**
 * Buy on a priced PDF note opens its purchase sheet and orders the note (the buy is
 * recorded as a sales lead); a coupon on that sheet lowers the payable price, and referral
 * credits lower it further.
 */
@RunWith(RobolectricTestRunner.class)
public class PdfNotesAdapterTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    private PDFNotesDynamicActivity activity;

    /** The PDF notes tile, category "Polity", and Buy on "Constitution in 20 pages" (₹49, not bought by user 1): its purchase sheet. */
    private PaymentsBinding openSheet() throws InterruptedException {
        activity = PDFNotesDynamicActivityTest.openCategory("Polity");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.buy).performClick();
        assertTrue(activity.paymentDialog.isShowing());
        return activity.paymentsBinding;
    }

    private static JSONObject pay(PaymentsBinding sheet) throws InterruptedException {
        JSONObject earlier = Checkout.getLastOptionsForTest();
        sheet.payButton.performClick();
        MainFlow.waitFor(() -> Checkout.getLastOptionsForTest() != earlier);
        JSONObject options = Checkout.getLastOptionsForTest();
        assertTrue(options != null && options != earlier);
        return options;
    }

    private JsonObject lastRecord(String collection) {
        JsonArray records = rule.server().records(collection);
        assertTrue(collection, records.size() > 0);
        return records.get(records.size() - 1).getAsJsonObject();
    }

    @Test
    public void buyingANoteOrdersItAndRecordsALead() throws Exception {
        PaymentsBinding sheet = openSheet();
        assertEquals("₹ 49.00", sheet.originalPrice.getText().toString());
        assertEquals(View.GONE, sheet.installmentLayout.getVisibility());

        JSONObject options = pay(sheet);
        assertEquals(8, options.getJSONObject("notes").getInt("item_type"));
        assertEquals(1, options.getJSONObject("notes").getInt("item_id"));
        assertEquals(4900.0, options.getDouble("amount"), 0.001);
        JsonObject order = lastRecord("orders");
        assertEquals("8", order.get("itemtype").getAsString());
        assertEquals("1", order.get("itemid").getAsString());
        assertEquals(4900, order.get("amount").getAsLong());
        JsonObject lead = lastRecord("leads");
        assertEquals("1", lead.get("userId").getAsString());
        assertEquals("1", lead.get("itemId").getAsString());
        assertEquals("8", lead.get("itemType").getAsString());
        assertEquals("Buy clicked", lead.get("remarks").getAsString());
    }

    @Test
    public void aCouponLowersThePayablePrice() throws Exception {
        PaymentsBinding sheet = openSheet();
        sheet.couponButton.performClick();
        assertEquals(View.VISIBLE, sheet.couponLayout.getVisibility());
        sheet.couponEditText.setText("NOTES20");
        sheet.applyCouponButton.performClick();
        MainFlow.waitFor(() -> sheet.couponResultLayout.getVisibility() == View.VISIBLE);

        assertTrue(sheet.couponStatusText.getText().toString(), sheet.couponStatusText.getText().toString()
                .startsWith(activity.getString(R.string.coupon_applied_successfully)));
        // 20% of ₹49, rounded: ₹10 off, ₹39 to pay; the old price is struck through.
        assertEquals("₹ 10.00", sheet.discountText.getText().toString());
        assertEquals("₹ 39.00", sheet.discountedPriceText.getText().toString());
        assertTrue((sheet.priceText.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("₹ 39.00", sheet.totalText.getText().toString());

        pay(sheet);
        JsonObject order = lastRecord("orders");
        assertEquals("NOTES20", order.get("coupon_code").getAsString());
        // The server rounds the 20% as the sheet does: ₹39.
        assertEquals(3900, order.get("amount").getAsLong());
    }

    @Test
    public void referralCreditsLowerTheTotalLeftAfterACoupon() throws Exception {
        PaymentsBinding sheet = openSheet();
        // User 1 has ₹50 of referral credits (stubs/server/data.json); the configuration has refer-and-earn on.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("AVAILABLE_REFERRAL_CREDITS", "50")
                .putString("CONFIGURATION_MODEL", "{\"enableReferEarn\": \"1\"}").commit();
        sheet.couponButton.performClick();
        sheet.couponEditText.setText("NOTES20");
        sheet.applyCouponButton.performClick();
        MainFlow.waitFor(() -> sheet.couponResultLayout.getVisibility() == View.VISIBLE);
        // ₹39 is left after the coupon; at least ₹10 must stay payable, so ₹29 of the credits can be used.
        assertEquals(View.VISIBLE, sheet.useCreditsCheckBox.getVisibility());
        assertEquals("Use Credits : ₹ 29.0", sheet.useCreditsCheckBox.getText().toString());
        sheet.useCreditsCheckBox.setChecked(true);
        assertEquals("₹ 10.00", sheet.totalText.getText().toString());

        pay(sheet);
        JsonObject order = lastRecord("orders");
        assertEquals("NOTES20", order.get("coupon_code").getAsString());
        // ₹39 after the coupon, less ₹29 of credits.
        assertEquals(1000, order.get("amount").getAsLong());
    }
}
