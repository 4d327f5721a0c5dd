package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import com.appx.core.model.DiscountModel;
import com.defence.zone.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.callback.PaymentDiscountListener;
import app.listeners.ActionClickListener5;
import app.listeners.BaseActivity;
import app.listeners.ClickActionHandler;
import app.ui.InstructorCoursesFragment;

/**
 * A teacher's courses (extra "teacher_id", InstructorCoursesFragment), with a call-back request;
 * a course's payment sheet (set up by the course list) offers a coupon.
 */
public class TeacherDetailsActivity extends BaseActivity implements PaymentDiscountListener {
    public TeacherDetailsActivity activity;
    public TeacherDetailsActivity detailsActivity;
    public TeacherDetailsActivity teacherActivity;
    /** The call-back request dialog (callbackDialog is the same one). */
    public Dialog dialog;
    public Dialog callbackDialog;
    /** The teacher's courses. */
    public View detailsLayout;
    // The payment sheet of a course and its coupon views.
    public int itemType;
    public BottomSheetDialog paymentSheet;
    /** Closes the payment sheet open at the time. */
    public Dialog bottomDialog;
    public TextView applyCouponButton;
    public LinearLayout couponLayout;
    public EditText couponText;
    public EditText couponEditText;
    public LinearLayout submitCouponLayout;
    public LinearLayout couponMessageLayout;
    public ImageView couponIcon;
    public TextView couponMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        detailsActivity = this;
        teacherActivity = this;
        InstructorCoursesFragment page = new InstructorCoursesFragment();
        Bundle args = new Bundle();
        args.putString("Teacher_ID", getIntent().getStringExtra("teacher_id"));
        page.setArguments(args);
        CatalogueScreen.host(this, null, page, savedInstanceState == null);
        detailsLayout = findViewById(R.id.b_host_container);
        bottomDialog = new Dialog(this) {
            @Override
            public void dismiss() {
                if (paymentSheet != null) {
                    paymentSheet.dismiss();
                }
            }
        };
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_request_demo);
        callbackDialog = dialog;
        bindCallbackDialog(dialog.findViewById(R.id.number), dialog.findViewById(R.id.submit_request), dialog.findViewById(R.id.cancel_request));
        CatalogueScreen.hostAction(this, R.string.b_request_call_back, v -> dialog.show());
    }

    /** The call-back request's submit and cancel buttons. */
    protected void bindCallbackDialog(EditText phone, View submit, View cancel) {
        submit.setOnClickListener(new ActionClickListener5(this, phone, 5));
        cancel.setOnClickListener(new ClickActionHandler(this, 27));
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
