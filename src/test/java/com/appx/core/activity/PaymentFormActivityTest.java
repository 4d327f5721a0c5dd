package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.defence.zone.R;
import com.defence.zone.ServerRule;
import com.razorpay.Checkout;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui.MainFlow;

/** With the custom payment form on, a test series is bought through the form: checked fields, the address on the sheet, then the gateway. */
@RunWith(RobolectricTestRunner.class)
public class PaymentFormActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    /** User 2 (who has not bought series 1), the server's configuration with the payment form on, and Buy on series 1: the form. */
    private PaymentFormActivity openForm() throws InterruptedException {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("userid", "2").putString("token", "seed-token-2")
                .putString("CONFIGURATION_MODEL", "{\"ENABLE_PAYMENT_FORM\": \"1\"}").commit();
        TestSeriesActivity series = Robolectric.buildActivity(TestSeriesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TestSeriesActivity.class)).setup().get();
        RecyclerView list = series.findViewById(R.id.test_series_list);
        MainFlow.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.row_action).performClick();
        Intent next = shadowOf(series).getNextStartedActivity();
        assertEquals(PaymentFormActivity.class.getName(), next.getComponent().getClassName());
        PaymentFormActivity form = Robolectric.buildActivity(PaymentFormActivity.class, next).setup().get();
        form.binding.nameInput.setText("Ravi Kumar");
        form.binding.addressInput.setText("12 MG Road");
        form.binding.cityInput.setText("Pune");
        Spinner state = form.findViewById(R.id.state_spinner);
        state.setSelection(8);
        MainFlow.waitFor(() -> !form.selectedState.isEmpty());
        form.binding.pincodeInput.setText("411001");
        return form;
    }

    @Test
    public void aFilledFormShowsTheAddressOnTheSheetAndPays() throws Exception {
        PaymentFormActivity form = openForm();
        form.binding.phoneInput.setText("9876500002");
        form.findViewById(R.id.submit_button).performClick();
        assertNotNull(form.paymentDialog);
        assertTrue(form.paymentDialog.isShowing());
        assertEquals(View.VISIBLE, form.paymentsBinding.addressLayout.getVisibility());
        assertEquals("Ravi Kumar\n9876500002\n\n12 MG Road\nPune\nMaharashtra\n411001",
                form.paymentsBinding.addressText.getText().toString());
        assertEquals("₹ 149.00", form.paymentsBinding.originalPrice.getText().toString());

        JSONObject earlier = Checkout.getLastOptionsForTest();
        form.paymentsBinding.payButton.performClick();
        MainFlow.waitFor(() -> Checkout.getLastOptionsForTest() != earlier);
        JSONObject options = Checkout.getLastOptionsForTest();
        assertTrue(options != null && options != earlier);
        assertEquals(3, options.getJSONObject("notes").getInt("item_type"));
        assertEquals(1, options.getJSONObject("notes").getInt("item_id"));
        assertEquals(17600.0, options.getDouble("amount"), 0.001);
    }

    @Test
    public void anInvalidPhoneIsToldAndNoSheetOpens() throws Exception {
        PaymentFormActivity form = openForm();
        form.binding.phoneInput.setText("12345");
        form.findViewById(R.id.submit_button).performClick();
        assertEquals("Invalid Phone Number", ShadowToast.getTextOfLatestToast());
        assertNull(form.paymentDialog);
    }
}
