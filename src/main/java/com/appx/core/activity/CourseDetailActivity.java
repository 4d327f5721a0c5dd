package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.defence.zone.R;
import com.razorpay.PaymentResultListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.binding.PaymentsBinding;
import app.callback.PaymentDiscountListener;
import app.listeners.ActivityClickListener;
import app.listeners.CheckoutActivity;
import app.listeners.PaymentClickListener;
import app.listeners.PaymentClickListener3;
import app.util.AppUtils;

/** The course chosen before (CourseViewModel's selected course) with its Buy sheet. */
public class CourseDetailActivity extends CheckoutActivity implements PaymentDiscountListener, PaymentResultListener {
    public CourseModel selectedCourse;
    public BottomSheetDialog paymentDialog;
    /** The same sheet, as the installment row closes it. */
    public BottomSheetDialog installmentDialog;
    public PaymentsBinding paymentsBinding;
    public PaymentsBinding paymentBinding;
    /** The order that Pay creates. */
    public CustomOrderModel paymentDetails;
    /** Who hears the payment's outcome: this screen. */
    public CheckoutActivity paymentListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_screen);
        paymentListener = this;
        selectedCourse = courseViewModel.getSelectedCourseModel();
        findViewById(R.id.c_list).setVisibility(View.GONE);
        if (selectedCourse == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.c_title)).setText(selectedCourse.getCourseName());
        ((TextView) findViewById(R.id.c_message)).setText(selectedCourse.getPrice());
        Button buy = findViewById(R.id.c_action);
        buy.setText(R.string.c_buy_now);
        buy.setVisibility("1".equals(selectedCourse.getIsPaid()) ? View.GONE : View.VISIBLE);
        buy.setOnClickListener(v -> openPaymentSheet());
    }

    private void openPaymentSheet() {
        int itemId = Integer.parseInt(selectedCourse.getId());
        int itemType = PurchaseType.Course.getKey();
        paymentViewModel.resetDiscountModel();
        paymentDetails = new CustomOrderModel(itemId, "0", itemType, selectedCourse.getPrice(), "0", "0", selectedCourse.getCourseName());
        paymentDialog = new BottomSheetDialog(this);
        installmentDialog = paymentDialog;
        paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        paymentBinding = paymentsBinding;
        paymentDialog.setContentView(paymentsBinding.root);
        AppUtils.setPaymentDetails(paymentsBinding, new PaymentDetailsModel(selectedCourse.getPriceKicker(),
                selectedCourse.getPriceWithoutGst(), selectedCourse.getCourseThumbnail()), selectedCourse.getCourseName(),
                Double.parseDouble(selectedCourse.getPrice().replace("EMI - ", "")));
        paymentsBinding.couponButton.setVisibility(paymentViewModel.isDiscountEnabled() ? View.VISIBLE : View.GONE);
        paymentsBinding.couponButton.setOnClickListener(new ActivityClickListener(this, 5));
        paymentsBinding.payButton.setOnClickListener(new PaymentClickListener3(this, 0, 0, 0));
        String installment = selectedCourse.getInstallmentAmount();
        paymentsBinding.installmentLayout.setVisibility(AppUtils.isNullOrEmpty(installment) || "-1".equals(installment)
                || "0".equals(installment) ? View.GONE : View.VISIBLE);
        paymentsBinding.installmentLayout.setOnClickListener(new PaymentClickListener(this, itemType, itemId, 2));
        paymentDialog.show();
    }

    /** The coupon came back from the server (null: turned down). */
    @Override
    public void applyDiscount(DiscountModel discount) {
        applyCoupon(paymentsBinding, discount);
    }
}
