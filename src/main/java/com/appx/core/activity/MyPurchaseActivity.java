package com.appx.core.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.appx.core.model.DiscountModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.defence.zone.R;
import com.razorpay.PaymentResultListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.binding.PaymentsBinding;
import app.callback.PaymentDiscountListener;
import app.listeners.CheckoutActivity;
import app.ui.MyPurchasesFragment;

/** My purchases (drawer MY_PURCHASES): hosts MyPurchasesFragment and the extension payment sheet. */
public class MyPurchaseActivity extends CheckoutActivity implements PaymentDiscountListener, PaymentResultListener {
    /** The extension payment sheet and its views. */
    public BottomSheetDialog bottomSheet;
    public PaymentsBinding binding;
    public PaymentsBinding paymentBinding;
    public PaymentsBinding paymentDialogBinding;
    /** Prices and coupons of the extension payment. */
    public PaymentViewModel priceHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_screen);
        priceHelper = paymentViewModel;
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        ((TextView) findViewById(R.id.c_title)).setText(getTitle());
        findViewById(R.id.c_list).setVisibility(View.GONE);
        findViewById(R.id.c_container).setVisibility(View.VISIBLE);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.c_container, new MyPurchasesFragment()).commit();
        }
    }

    /** The coupon entered in the extension sheet came back from the server (null: turned down). */
    @Override
    public void applyDiscount(DiscountModel discount) {
        applyCoupon(binding, discount);
    }
}
