package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.StoreActivity;
import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** A store product is ordered to a delivery address whose pincode the server delivers to. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailFragmentTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    @Before
    public void signIn() {
        MainFlow.signIn("1");
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The store (Main's store tile) → the first product's page → Buy: the order form. */
    private static StoreActivity openOrderForm() throws InterruptedException {
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class)).setup().get();
        RecyclerView products = store.findViewById(R.id.i_products);
        MainFlow.waitFor(() -> products.getAdapter().getItemCount() > 0 && products.getAdapter().getItemViewType(0) == 0);
        products.measure(0, 0);
        products.layout(0, 0, 1080, 5000);
        products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardLayout).performClick();
        StoreActivity page = Robolectric.buildActivity(StoreActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        View buy = page.findViewById(R.id.i_buy);
        MainFlow.waitFor(buy::isEnabled);
        buy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static void type(StoreActivity page, int field, String text) {
        ((EditText) page.findViewById(field)).setText(text);
    }

    @Test
    public void orderWithAVerifiedPincodeIsSentAndGoesOnToPayment() throws InterruptedException {
        StoreActivity page = openOrderForm();
        // data.json: product 1 "SSC GD Practice Book", 349; the server delivers to 411001 (Pune)
        assertTrue(((TextView) page.findViewById(R.id.i_order_summary)).getText().toString().contains("SSC GD Practice Book"));
        type(page, R.id.i_pincode, "411001");
        page.findViewById(R.id.i_verify).performClick();
        MainFlow.waitFor(() -> page.getString(R.string.i_pincode_verified).equals(ShadowToast.getTextOfLatestToast()));
        type(page, R.id.i_name, "Asha Verma");
        type(page, R.id.i_email, "asha@example.com");
        type(page, R.id.i_phone, "9876543210");
        type(page, R.id.i_company, "R. Verma");
        type(page, R.id.i_address, "12 MG Road");
        type(page, R.id.i_post, "Camp");
        type(page, R.id.i_landmark, "Near the bus stand");
        type(page, R.id.i_city, "Pune");
        ((Spinner) page.findViewById(R.id.i_state)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.i_submit).performClick();

        MainFlow.waitFor(() -> page.paymentDialog != null);
        JsonArray orders = rule.server().records("bookOrders");
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0).getAsJsonObject();
        assertEquals("1", order.get("product_id").getAsString());
        assertEquals("411001", order.get("pincode").getAsString());
        assertEquals("12 MG Road", order.get("address").getAsString());
        assertEquals("unpaid", order.get("status").getAsString());
        assertTrue(page.paymentDialog.isShowing());
    }

    @Test
    public void orderWaitsForAValidVerifiedPincode() throws InterruptedException {
        StoreActivity page = openOrderForm();
        page.findViewById(R.id.i_submit).performClick();
        assertEquals("Verify Pincode Before Proceeding", ShadowToast.getTextOfLatestToast());

        type(page, R.id.i_pincode, "41100");
        page.findViewById(R.id.i_verify).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(page.getWindow().getDecorView(), "Enter Valid Pincode"));
        assertTrue(rule.server().records("bookOrders").isEmpty());
        assertFalse(((ProductDetailFragment) page.getSupportFragmentManager().getFragments().get(
                page.getSupportFragmentManager().getFragments().size() - 1)).pincodeVerified);
    }
}
