package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseInstallationModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.defence.zone.R;
import com.razorpay.PaymentResultListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.util.ArrayList;

import app.adapter.InstallmentAdapter;
import app.binding.PaymentsBinding;
import app.callback.CourseView;
import app.callback.PaymentDiscountListener;
import app.listeners.ActivityClickListener;
import app.listeners.CheckoutActivity;
import app.listeners.ClickActionHandler;
import app.listeners.CourseInstallmentPaymentClickListener;
import app.listeners.PaymentDiscountClickListener;
import app.payment.BillingHandler;
import app.util.AppUtils;

/**
 * The installments of the course kept under COURSE_INSTALLMENT_MODEL: the user picks consecutive
 * unpaid ones and pays them (installment_no) through the payment sheet.
 */
public class CourseInstallmentActivity extends CheckoutActivity implements PaymentDiscountListener, PaymentResultListener, CourseView {
    public CourseModel courseModel;
    public ArrayList<CourseInstallationModel> selectedInstallments = new ArrayList<>();
    /** Number of the last paid installment; 0 when none is paid. */
    public int lastPaidInstallmentNo;
    public BottomSheetDialog bottomSheetDialog;
    public PaymentsBinding paymentDialogBinding;
    public BillingHandler playBillingHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_screen);
        playBillingHelper = new BillingHandler(this, this);
        courseModel = new Gson().fromJson(preferences.getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);
        if (courseModel == null) {
            finish();
            return;
        }
        Button pay = findViewById(R.id.c_action);
        pay.setText(R.string.c_pay);
        pay.setVisibility(View.VISIBLE);
        pay.setOnClickListener(new ClickActionHandler(this, 3));
        if (courseModel.getInstallationModels() == null) {
            // A row of My purchases keeps only the course's id and name: its installments come from the server.
            courseViewModel.fetchCourse(courseModel.getId(), this);
        } else {
            showCourseItem(courseModel);
        }
    }

    /** The course's installments, to pick from. */
    @Override
    public void showCourseItem(CourseModel course) {
        courseModel = course;
        ((TextView) findViewById(R.id.c_title)).setText(course.getCourseName());
        RecyclerView list = findViewById(R.id.c_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // In installment order, so the last paid one in the list is the highest paid.
        if (course.getInstallationModels() != null) {
            java.util.Collections.sort(course.getInstallationModels(), new app.listeners.InstallmentNumberComparator<>());
        }
        list.setAdapter(new InstallmentAdapter(course.getInstallationModels() == null ? new ArrayList<>() : course.getInstallationModels(), this));
    }

    @Override
    public void showCourseDetails() {
    }

    @Override
    public void hideCourseDetails() {
    }

    @Override
    public void showCourseFooter() {
    }

    @Override
    public void hideCourseFooter() {
    }

    /** Pay: the picked installments go to the payment sheet. */
    public static void handleInstallmentClick(CourseInstallmentActivity activity) {
        if (activity.selectedInstallments.isEmpty()) {
            Toast.makeText(activity, "Select an installment to pay", Toast.LENGTH_SHORT).show();
            return;
        }
        double amount = 0;
        StringBuilder numbers = new StringBuilder();
        for (CourseInstallationModel installment : activity.selectedInstallments) {
            amount += installment.getInsPrice();
            numbers.append(numbers.length() == 0 ? "" : ",").append(installment.getInsNo());
        }
        AppUtils.getPreferences(activity).edit().putString("COURSE_INSTALLMENT_NUMBER", numbers.toString()).apply();
        CourseModel course = activity.courseModel;
        int itemId = Integer.parseInt(course.getId());
        int itemType = PurchaseType.Course.getKey();
        String price = String.valueOf(amount);
        activity.paymentViewModel.resetDiscountModel();
        activity.bottomSheetDialog = new BottomSheetDialog(activity);
        activity.paymentDialogBinding = PaymentsBinding.inflate(activity.getLayoutInflater());
        PaymentsBinding binding = activity.paymentDialogBinding;
        activity.bottomSheetDialog.setContentView(binding.root);
        AppUtils.setPaymentDetails(binding, new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(),
                course.getCourseThumbnail()), course.getCourseName(), amount);
        binding.couponButton.setVisibility(activity.paymentViewModel.isDiscountEnabled() ? View.VISIBLE : View.GONE);
        binding.couponButton.setOnClickListener(new ActivityClickListener(activity, 6));
        binding.applyCouponButton.setOnClickListener(new PaymentDiscountClickListener(activity, itemType, itemId, 0));
        binding.payButton.setOnClickListener(new CourseInstallmentPaymentClickListener(activity, itemId, itemType,
                course.getCourseName(), price, activity));
        binding.walletButton.setOnClickListener(new com.amplifyframework.devmenu.ClickActionListener(activity, 5));
        activity.bottomSheetDialog.show();
    }

    /** The coupon came back from the server (null: turned down). */
    @Override
    public void applyDiscount(DiscountModel discount) {
        applyCoupon(paymentDialogBinding, discount);
    }
}
