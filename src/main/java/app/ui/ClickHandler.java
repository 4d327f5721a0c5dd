package app.ui;

import android.view.View;

import app.payment.BillingHandler;

/**
 * Clicks of the app.ui screens that name this class. Kind 1: Cancel of the request-demo dialog,
 * which closes it. Any other kind: the Google Play button of a quiz test series' payment sheet
 * (TestSeriesDetailFragment): the purchase goes through Play billing and the sheet closes.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            ((RequestDemoFragment) target).requestDialog.dismiss();
            return;
        }
        TestSeriesDetailFragment fragment = (TestSeriesDetailFragment) target;
        new BillingHandler(fragment.requireActivity(), fragment).launchPurchase();
        fragment.paymentDialog.dismiss();
    }
}
