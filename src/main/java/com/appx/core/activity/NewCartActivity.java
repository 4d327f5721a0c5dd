package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.appx.core.model.DiscountModel;
import com.appx.core.model.NewOrderModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.defence.zone.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;

import java.util.ArrayList;
import java.util.List;

import app.binding.PaymentsBinding;
import app.callback.PaymentDiscountListener;
import app.listeners.BaseActivity;
import app.listeners.ClickDispatcher4;
import app.util.AppUtils;

/** The cart: the items added on this device; the one picked is checked out. */
public class NewCartActivity extends BaseActivity implements PaymentDiscountListener, PaymentResultListener {
    /** The item being checked out. */
    public NewOrderModel cartItem;
    public BottomSheetDialog paymentDialog;
    public PaymentsBinding paymentsBinding;
    public PaymentViewModel transactionViewModel;
    /** Holds the featured discount the user picked. */
    public DashboardViewModel discountViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_cart);
        transactionViewModel = paymentViewModel;
        discountViewModel = dashboardViewModel;
        findViewById(R.id.cart_title).setOnClickListener(v -> finish());
        View checkout = findViewById(R.id.cart_checkout);
        checkout.setOnClickListener(new ClickDispatcher4(this, 8));
        List<NewOrderModel> items = dashboardViewModel.getCartItems();
        List<String> rows = new ArrayList<>();
        for (NewOrderModel item : items) {
            rows.add(item.getTitle() + "  " + AppUtils.formatPrice(item.getDiscountPrice()));
        }
        ListView list = findViewById(R.id.cart_list);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, rows));
        list.setOnItemClickListener((parent, view, position, id) -> {
            cartItem = items.get(position);
            checkout.setEnabled(true);
        });
        checkout.setEnabled(false);
        ((TextView) findViewById(R.id.cart_empty)).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProgress() {
        showPleaseWaitDialog();
    }

    @Override
    public void hideProgress() {
        dismissPleaseWaitDialog();
    }

    @Override
    public void showMessage(String message, Boolean longDuration) {
        Toast.makeText(this, message, Boolean.TRUE.equals(longDuration) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmptyState() {
        findViewById(R.id.cart_empty).setVisibility(View.VISIBLE);
    }

    @Override
    public void onRetry() {
        paymentDialog.dismiss();
        onPaymentSuccess();
    }

    /** The coupon came back from the server (null: turned down). */
    @Override
    public void applyDiscount(DiscountModel discount) {
        applyCoupon(paymentsBinding, discount);
    }
}
