package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.appx.core.model.DiscountModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.defence.zone.R;
import com.razorpay.PaymentResultListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.binding.PaymentsBinding;
import app.callback.PaymentDiscountListener;
import app.listeners.BookOrderPaymentClickListener;
import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher4;
import app.listeners.DismissHandler;
import app.listeners.PaymentClickListener;
import app.listeners.PaymentClickListener2;
import app.payment.BillingHandler;
import app.util.AppUtils;

/**
 * A course whose book is compulsory, bought with the book (extras id, itemType, courseName,
 * amount, isBookSelected): Buy opens the payment sheet.
 */
public class BookOrderDetailActivity extends CheckoutActivity implements PaymentDiscountListener, PaymentResultListener {
    public static final int REQUEST_CODE = 0;
    public PaymentsBinding paymentsBinding;
    /** Prices of the order as the gateway wants them. */
    public PaymentViewModel transactionHelper;
    /** Google Play billing for the wallet button of the payment sheet. */
    public BillingHandler playBillingHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_screen);
        transactionHelper = paymentViewModel;
        playBillingHelper = new BillingHandler(this, this);
        int itemId = getIntent().getIntExtra("id", 0);
        int itemType = getIntent().getIntExtra("itemType", 0);
        String title = getIntent().getStringExtra("courseName");
        String amount = getIntent().getStringExtra("amount");
        ((TextView) findViewById(R.id.c_title)).setText(title);
        ((TextView) findViewById(R.id.c_message)).setText(amount);
        findViewById(R.id.c_list).setVisibility(View.GONE);
        Button buy = findViewById(R.id.c_action);
        buy.setText(R.string.c_buy_now);
        buy.setVisibility(View.VISIBLE);
        buy.setOnClickListener(v -> openPaymentSheet(itemId, itemType, title, amount));
    }

    private void openPaymentSheet(int itemId, int itemType, String title, String amount) {
        paymentViewModel.resetDiscountModel();
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        sheet.setContentView(paymentsBinding.root);
        sheet.setCanceledOnTouchOutside(true);
        AppUtils.setPaymentDetails(paymentsBinding, new PaymentDetailsModel("0", null, ""), title,
                Double.parseDouble(amount.replace("EMI - ", "")));
        paymentsBinding.couponButton.setVisibility(paymentViewModel.isDiscountEnabled() ? View.VISIBLE : View.GONE);
        paymentsBinding.couponButton.setOnClickListener(new ClickDispatcher4(this, 0));
        paymentsBinding.applyCouponButton.setOnClickListener(new PaymentClickListener(this, itemType, itemId, 0));
        paymentsBinding.payButton.setOnClickListener(new PaymentClickListener2(sheet, this, itemId, itemType, title, amount, 1));
        paymentsBinding.emiButton.setVisibility(amount.startsWith("EMI - ") ? View.VISIBLE : View.GONE);
        paymentsBinding.emiButton.setOnClickListener(new BookOrderPaymentClickListener(sheet, this, amount, itemId, itemType));
        paymentsBinding.walletButton.setOnClickListener(new com.amplifyframework.devmenu.b_2(this, sheet, 1));
        sheet.setOnDismissListener(new DismissHandler(this, 0));
        sheet.show();
    }

    /** The coupon came back from the server (null: turned down). */
    @Override
    public void applyDiscount(DiscountModel discount) {
        applyCoupon(paymentsBinding, discount);
    }
}
