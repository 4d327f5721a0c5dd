package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.appx.core.model.DiscountModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.ProductDataItem;
import com.appx.core.viewmodel.PaymentViewModel;
import com.defence.zone.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.binding.ContainerHolder;
import app.binding.PaymentsBinding;
import app.callback.PaymentDiscountListener;
import app.listeners.ActivityClickListener2;
import app.listeners.CheckoutActivity;
import app.listeners.CouponApplyClickListener;
import app.listeners.CoursePaymentClickListener;
import app.listeners.GoogleSignInHelper;
import app.ui.ProductFragment;
import app.util.AppUtils;

/** The store: its products (an item's page when opened with its "id"), bought through the payment sheet. */
public class StoreActivity extends CheckoutActivity implements PaymentDiscountListener, GoogleSignInHelper {
    public StoreActivity activityContext;
    public PaymentViewModel discountViewModel;
    public PaymentViewModel transactionHelper;
    public BottomSheetDialog paymentDialog;
    /** The coupon row of the payment sheet (set with the sheet), and its input. */
    public View hiddenLayout;
    public EditText couponEditText;
    public PaymentsBinding paymentsBinding;
    /** Item type of a store product on the server. */
    static final int PRODUCT = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContainerHolder host = ContainerHolder.inflate(getLayoutInflater());
        setContentView(host.getContainer());
        ((TextView) host.listener.message).setText(R.string.a_store);
        activityContext = this;
        discountViewModel = paymentViewModel;
        transactionHelper = paymentViewModel;
        if (savedInstanceState == null) {
            ProductFragment fragment = new ProductFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.host_container, fragment).commit();
        }
    }

    /** The payment sheet of an ordered product: a coupon may be applied, then Pay goes to the gateway. */
    public void openPaymentSheet(ProductDataItem product) {
        int productId = Integer.parseInt(product.getId());
        paymentViewModel.resetDiscountModel();
        paymentDialog = new BottomSheetDialog(this);
        paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        paymentDialog.setContentView(paymentsBinding.root);
        AppUtils.setPaymentDetails(paymentsBinding, new PaymentDetailsModel("0", null, product.getImage()),
                product.getTitle(), Double.parseDouble(product.getPrice()));
        hiddenLayout = paymentsBinding.couponLayout;
        couponEditText = paymentsBinding.couponInput;
        paymentsBinding.couponButton.setVisibility(paymentViewModel.isDiscountEnabled() ? View.VISIBLE : View.GONE);
        paymentsBinding.couponButton.setOnClickListener(new ActivityClickListener2(this, 22));
        paymentsBinding.applyCouponButton.setOnClickListener(new CouponApplyClickListener(this, productId, PRODUCT, 4));
        paymentsBinding.payButton.setOnClickListener(new CoursePaymentClickListener(this, productId, PRODUCT, product));
        paymentsBinding.cancelButton.setOnClickListener(v -> paymentDialog.dismiss());
        paymentDialog.show();
    }

    /** The coupon came back from the server (null: turned down). */
    @Override
    public void applyDiscount(DiscountModel discount) {
        applyCoupon(paymentsBinding, discount);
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
        onMessage(message);
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void onRetry() {
        recreate();
    }
}
