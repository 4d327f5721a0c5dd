package app.ui;

import android.view.View;

import app.adapter.ClickDispatcher;

/** The coupon sheet (ClickDispatcher kind 26) of a course, submitted as a promo code (PromoCodeFragment). */
public class PaymentCouponFragment extends PromoCodeFragment {

    @Override
    protected View.OnClickListener openSheetListener() {
        return new ClickDispatcher(this, 26);
    }
}
