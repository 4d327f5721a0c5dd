package app.ui;

/** A test series' purchase screen whose sheet reveals the coupon entry on tap (ClickDispatcher kind 10). */
public class PaymentFragment extends TestPaymentFragment {

    @Override
    protected void attachPayButtons() {
        paymentsBinding.couponButton.setOnClickListener(new ClickDispatcher(this, 10));
    }
}
