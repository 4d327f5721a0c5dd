package com.appx.core.activity;

import android.view.View;
import android.widget.EditText;

import com.appx.core.model.CourseModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.binding.PaymentsBinding;
import app.listeners.ActionClickListener5;
import app.listeners.ActivityClickListener;
import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher7;
import app.listeners.InsertLeadCallback2;
import app.listeners.PaymentClickListener2;
import app.listeners.PaymentDiscountClickListener;

/**
 * A teacher's courses in the newer design: as TeacherDetailsActivity, and a course is bought
 * through this screen's payment sheet (coupon, pay); bought courses open their tabs.
 */
public class UpTeacherDetailsActivity extends TeacherDetailsActivity {
    public BottomSheetDialog paymentDialog;
    public PaymentsBinding paymentsBinding;
    public CheckoutActivity activityContext;
    public PaymentViewModel transactionHelper;

    @Override
    protected void bindCallbackDialog(EditText phone, View submit, View cancel) {
        activityContext = this;
        transactionHelper = paymentViewModel;
        submit.setOnClickListener(new ActionClickListener5(this, phone, 6));
        cancel.setOnClickListener(new ClickDispatcher7(this, 0));
    }

    /** A bought course's tabs. */
    public void openCourse(String courseId, String testSeriesId, String isPaid) {
        PurchaseSheets.openBoughtCourse(this, courseId, testSeriesId, isPaid);
    }

    public void openPaidCourseDetails(String courseId, String testSeriesId, String isPaid) {
        openCourse(courseId, testSeriesId, isPaid);
    }

    /** The payment sheet of a course: price, coupon and pay; a lead is noted. */
    public void showPayment(CourseModel course) {
        int itemId = Integer.parseInt(course.getId());
        int itemType = PurchaseType.Course.getKey();
        paymentViewModel.insertLeads(new InsertLeadCallback2(this), "Teacher course", itemId, itemType);
        paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        paymentDialog = PurchaseSheets.paymentSheet(this, paymentsBinding, course);
        paymentSheet = paymentDialog;
        couponEditText = paymentsBinding.couponInput;
        detailsLayout = paymentsBinding.detailsLayout;
        paymentsBinding.helpButton.setOnClickListener(new ActivityClickListener(this, 26));
        paymentsBinding.applyCouponButton.setOnClickListener(new PaymentDiscountClickListener(this, itemType, itemId, 4));
        paymentsBinding.payButton.setOnClickListener(new PaymentClickListener2(this, itemId, itemType, course.getCourseName(), course.getPrice(), this));
        paymentDialog.show();
    }

    /** The coupon's answer on the payment sheet. */
    @Override
    public void applyDiscount(DiscountModel discount) {
        if (paymentsBinding != null) {
            applyCoupon(paymentsBinding, discount);
        }
    }
}
