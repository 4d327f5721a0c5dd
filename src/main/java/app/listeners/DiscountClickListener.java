package app.listeners;

import android.view.View;

import com.appx.core.activity.MainActivity;

/** Kind 2: "have a coupon" on the main screen's combo payment sheet: shows the coupon entry. */
public final class DiscountClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public DiscountClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
    }
}
