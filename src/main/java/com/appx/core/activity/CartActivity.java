package com.appx.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.OrderModel;
import com.appx.core.viewmodel.MainPaymentViewModel;
import com.defence.zone.R;
import com.razorpay.PaymentResultListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;
import java.util.Map;

import app.binding.PaymentsBinding;
import app.callback.PaymentDiscountListener;
import app.listeners.CheckoutActivity;
import app.listeners.ClickActionHandler;

/** The cart: one course order (extra "orderModel") with its upsell items; Buy opens the payment sheet. */
public class CartActivity extends CheckoutActivity implements PaymentDiscountListener, PaymentResultListener {
    public OrderModel orderModel;
    public MainPaymentViewModel viewModel;
    public SharedPreferences sharedPreferences;
    /** Upsell item id to price, chosen for this order. */
    public Map<String, String> upsellItems = new HashMap<>();
    public BottomSheetDialog paymentDialog;
    public PaymentsBinding paymentBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_screen);
        viewModel = new ViewModelProvider(this).get(MainPaymentViewModel.class);
        sharedPreferences = preferences;
        orderModel = (OrderModel) getIntent().getSerializableExtra("orderModel");
        findViewById(R.id.c_list).setVisibility(View.GONE);
        if (orderModel == null || !(orderModel.getItem() instanceof CourseModel)) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.c_title)).setText(orderModel.getItemName());
        ((TextView) findViewById(R.id.c_message)).setText(String.valueOf(getPayablePrice()));
        Button buy = findViewById(R.id.c_action);
        buy.setText(R.string.c_buy_now);
        buy.setVisibility(View.VISIBLE);
        buy.setOnClickListener(new ClickActionHandler(this, 1));
    }

    /** The course price ("EMI - " dropped) plus the chosen upsell items. */
    public double getPayablePrice() {
        double total = Double.parseDouble(((CourseModel) orderModel.getItem()).getPrice().replace("EMI - ", "").trim());
        for (String price : upsellItems.values()) {
            total += Double.parseDouble(price);
        }
        return total;
    }

    /** The coupon came back from the server (null: turned down). */
    @Override
    public void applyDiscount(DiscountModel discount) {
        applyCoupon(paymentBinding, discount);
    }
}
