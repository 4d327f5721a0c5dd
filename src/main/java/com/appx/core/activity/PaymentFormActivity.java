package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.defence.zone.R;
import com.razorpay.PaymentResultListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.binding.PaymentsBinding;
import app.callback.PaymentDiscountListener;
import app.listeners.CheckoutActivity;
import app.listeners.ClickActionHandler;

/**
 * The custom payment form: name, phone, address, city, state and pincode for the order kept by
 * CustomPaymentViewModel; Proceed checks them and opens the payment sheet.
 */
public class PaymentFormActivity extends CheckoutActivity implements PaymentDiscountListener, PaymentResultListener {
    public static final int REQUEST_CODE = 0;
    public Binding binding;
    public String selectedState = "";
    public CustomOrderModel customOrderModel;
    /** The same order, as the coupon listener reads it. */
    public CustomOrderModel orderModel;
    public CustomPaymentViewModel detailsViewModel;
    public DashboardViewModel discountViewModel;
    public BottomSheetDialog paymentDialog;
    public PaymentsBinding paymentsBinding;

    /** Views of c_payment_form. */
    public static final class Binding {
        public final EditText nameInput;
        public final EditText phoneInput;
        public final EditText addressInput;
        public final EditText cityInput;
        public final EditText pincodeInput;

        Binding(View root) {
            nameInput = root.findViewById(R.id.name_input);
            phoneInput = root.findViewById(R.id.phone_input);
            addressInput = root.findViewById(R.id.address_input);
            cityInput = root.findViewById(R.id.city_input);
            pincodeInput = root.findViewById(R.id.pincode_input);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_payment_form);
        binding = new Binding(getWindow().getDecorView());
        detailsViewModel = customPaymentViewModel;
        discountViewModel = dashboardViewModel;
        customOrderModel = customPaymentViewModel.getCurrentOrderModel();
        orderModel = customOrderModel;
        Spinner state = findViewById(R.id.state_spinner);
        state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedState = position == 0 ? "" : String.valueOf(parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectedState = "";
            }
        });
        findViewById(R.id.submit_button).setOnClickListener(new ClickActionHandler(this, 18));
    }

    /** The coupon came back from the server (null: turned down). */
    @Override
    public void applyDiscount(DiscountModel discount) {
        applyCoupon(paymentsBinding, discount);
    }
}
