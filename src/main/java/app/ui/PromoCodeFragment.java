package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

/** A course's coupon sheet whose submit (app.adapter.ClickHandler kind 21) sends the typed promo code for the course. */
public class PromoCodeFragment extends DialogHolderFour {
    public Context appContext;
    public FragmentActivity activity;
    /** Whether the sheet offers coupons at all. */
    public boolean hasDiscount;
    /** Who hears the coupon's reply: this screen. */
    public PromoCodeFragment fragment;

    /** The coupon field of the sheet (app.adapter.ClickDispatcher kind 26 finds it as couponText). */
    public EditText getCouponInput() {
        return couponText;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = requireActivity();
        appContext = activity.getApplicationContext();
        fragment = this;
        hasDiscount = discountViewModel.isDiscountEnabled();
    }
}
