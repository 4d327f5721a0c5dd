package app.ui;

import android.widget.CompoundButton;

import app.binding.PaymentsBinding;
import app.util.AppUtils;

/** "Use Credits" on a fragment's payment sheet: spends or gives back the referral credits on the total. */
public final class UseCreditsListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckoutFragment fragment;
    public final double credits;
    public final PaymentsBinding binding;

    public UseCreditsListener(CheckoutFragment fragment, double credits, PaymentsBinding binding) {
        this.fragment = fragment;
        this.credits = credits;
        this.binding = binding;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        double total = Double.parseDouble(binding.totalPrice.getText().toString().replace("₹", "").trim());
        if (checked) {
            fragment.preferences.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(credits)).apply();
            binding.totalPrice.setText(AppUtils.formatPrice(total - credits));
        } else {
            fragment.preferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
            binding.totalPrice.setText(AppUtils.formatPrice(total + credits));
        }
    }
}
