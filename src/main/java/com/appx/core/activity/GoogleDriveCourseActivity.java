package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appx.core.model.DiscountModel;
import com.appx.core.model.GoogleDriveCourseModel;
import com.defence.zone.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.adapter.GoogleDriveCourseAdapter;
import app.callback.PaymentDiscountListener;
import app.listeners.ClickActionHandler;
import app.listeners.ClickDispatcher;
import app.ui.CourseCategoryFragment;
import app.util.AppUtils;

/**
 * The Google-Drive courses: their exam categories first (CourseCategoryFragment), then the
 * courses of a category by sub-category. A picked course shows its details, with a call-back
 * request; its payment sheet offers a coupon.
 */
public class GoogleDriveCourseActivity extends CustomAppCompatActivity implements PaymentDiscountListener, GoogleDriveCourseAdapter.CourseClickListener {
    public GoogleDriveCourseActivity activity;
    public int itemType;
    public View detailsLayout;
    public Dialog requestDialog;
    public BottomSheetDialog paymentSheet;
    public BottomSheetDialog paymentDialog;
    public TextView applyCouponButton;
    public LinearLayout couponLayout;
    public EditText couponText;
    public EditText couponEditText;
    public LinearLayout submitCouponLayout;
    public LinearLayout couponMessageLayout;
    public ImageView couponIcon;
    public TextView couponMessage;
    private TextView titleView;
    private TextView priceView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_drive_course);
        activity = this;
        detailsLayout = findViewById(R.id.gd_details);
        titleView = findViewById(R.id.gd_title);
        priceView = findViewById(R.id.gd_price);
        ((Button) findViewById(R.id.gd_close)).setOnClickListener(view -> detailsLayout.setVisibility(View.GONE));
        ((Button) findViewById(R.id.gd_request_call)).setOnClickListener(view -> showRequestDialog());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.layout, new CourseCategoryFragment(), "GOOGLE_DRIVE_CATEGORIES").commit();
        }
    }

    /** Shows the details of the selected course. */
    @Override
    public void onCourseClick() {
        GoogleDriveCourseModel course = courseViewModel.getSelectedGDCourse();
        if (course == null) {
            return;
        }
        titleView.setText(course.getTitle());
        priceView.setText(AppUtils.formatPrice(course.getPrice()));
        new ClickActionHandler(this, 10).onClick(detailsLayout);
    }

    /** Opens a course by id (a bought one when purchased is "1"): its details. */
    public void openCourse(String courseId, String purchased) {
        GoogleDriveCourseModel selected = courseViewModel.getSelectedGDCourse();
        if (selected != null && courseId.equals(selected.getId())) {
            onCourseClick();
        }
    }

    /** Asks for the user's phone number for a call back about the course. */
    private void showRequestDialog() {
        requestDialog = new Dialog(this);
        requestDialog.setContentView(R.layout.dialog_request_demo);
        EditText number = requestDialog.findViewById(R.id.number);
        requestDialog.findViewById(R.id.cancel_request).setOnClickListener(view -> requestDialog.dismiss());
        requestDialog.findViewById(R.id.submit_request).setOnClickListener(new ClickDispatcher(this, number, 2));
        requestDialog.show();
    }

    /** The coupon's answer on the payment sheet: the applied coupon, or that it was refused. */
    @Override
    public void applyDiscount(DiscountModel discount) {
        if (couponMessageLayout == null) {
            return;
        }
        couponMessageLayout.setVisibility(View.VISIBLE);
        if (discount == null) {
            couponIcon.setImageResource(R.drawable.ic_clear_red);
            couponMessage.setText(R.string.invalid_coupon);
        } else {
            couponIcon.setImageResource(R.drawable.ic_check_green);
            couponMessage.setText(getString(R.string.coupon_applied_successfully) + " - " + discount.getCouponMessage());
            couponLayout.setVisibility(View.GONE);
        }
    }
}
