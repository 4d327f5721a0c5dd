package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appx.core.model.CourseModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.defence.zone.R;

import app.adapter.ClickDispatcher;
import app.callback.PaymentDiscountListener;

/**
 * A course (CourseViewModel's selected course) with Buy (ClickDispatcher kind 13): the coupon sheet
 * dialog_payments, whose coupon goes to the server and whose reply shows in the sheet.
 */
public class DialogHolderFour extends BaseFragment implements PaymentDiscountListener {
    public static final int DEFAULT_VALUE = 0;
    public CourseModel selectedItem;
    public PaymentViewModel discountViewModel;
    public Dialog dialog;
    public TextView applyCouponView;
    public LinearLayout couponLayout;
    public EditText couponText;
    public LinearLayout submitCoupon;
    public LinearLayout couponMessageLayout;
    public ImageView couponIcon;
    public TextView couponMessage;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.c_screen, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        discountViewModel = paymentViewModel;
        selectedItem = courseViewModel.getSelectedCourseModel();
        view.findViewById(R.id.c_list).setVisibility(View.GONE);
        if (selectedItem == null) return;
        ((TextView) view.findViewById(R.id.c_title)).setText(selectedItem.getCourseName());
        ((TextView) view.findViewById(R.id.c_message)).setText(selectedItem.getPrice());
        Button buy = view.findViewById(R.id.c_action);
        buy.setText(R.string.c_buy_now);
        buy.setVisibility(View.VISIBLE);
        buy.setOnClickListener(openSheetListener());
    }

    /** The listener that opens this screen's coupon sheet. */
    protected View.OnClickListener openSheetListener() {
        return new ClickDispatcher(this, 13);
    }

    /** The coupon's reply: the message, with a tick or a cross. */
    @Override
    public void applyDiscount(DiscountModel discount) {
        if (couponMessageLayout == null) return;
        couponMessageLayout.setVisibility(View.VISIBLE);
        couponIcon.setImageResource(discount == null ? R.drawable.ic_clear_red : R.drawable.ic_check_green);
        couponMessage.setText(discount == null ? getString(R.string.invalid_coupon) : discount.getCouponMessage());
    }
}
