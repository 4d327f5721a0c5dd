/*
 * Applies or removes referral credits when the checkbox toggles. Checking stores the credit amount
 * in preferences and lowers the displayed total; unchecking clears that key and raises the total
 * back.
 */
package app.listeners;

import android.widget.CompoundButton;

import java.util.Objects;

import app.binding.PaymentsBinding;
import app.logging.Logger;
import app.util.AppUtils;

public final class ReferralCheckedChangeListener implements
        CompoundButton.OnCheckedChangeListener {
    public final CheckoutActivity activity;
    public final double credits;
    public final PaymentsBinding binding;

    public ReferralCheckedChangeListener(CheckoutActivity activity2, double d, PaymentsBinding paymentsBinding) {
        this.activity = activity2;
        this.credits = d;
        this.binding = paymentsBinding;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CheckoutActivity checkoutActivity = this.activity;
        double d = this.credits;
        PaymentsBinding paymentsBinding = this.binding;
        Objects.requireNonNull(checkoutActivity);
        if (z) {
            Logger.debug("CustomAppCompatActivity referral checked");
            checkoutActivity.preferences.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(d)).apply();
            // The total is parsed back from its own text after the rupee sign is removed, so "₹
            // 500" with 50 credits becomes formatPrice(450.0). The text must hold only that sign
            // and a number, or parseDouble throws.
            paymentsBinding.totalAmountText.setText(AppUtils.formatPrice(Double.parseDouble(paymentsBinding.totalAmountText.getText().toString().replace((CharSequence) "₹", "").trim()) - d));
            return;
        }
        Logger.debug("CustomAppCompatActivity referral unchecked");
        androidx.activity.e.m(checkoutActivity.preferences, "CURRENT_REFERRAL_CREDITS");
        paymentsBinding.totalAmountText.setText(AppUtils.formatPrice(Double.parseDouble(paymentsBinding.totalAmountText.getText().toString().replace((CharSequence) "₹", "").trim()) + d));
    }
}
