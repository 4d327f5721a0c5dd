package app.ui;

import android.view.View;

/** "Apply coupon" on a DialogHolderFour sheet: shows the coupon entry. */
public final class CouponApplyListener implements View.OnClickListener {
    public final DialogHolderFour holder;

    public CouponApplyListener(DialogHolderFour holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.applyCouponView.setVisibility(View.GONE);
        holder.couponLayout.setVisibility(View.VISIBLE);
    }
}
