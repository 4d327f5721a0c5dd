package app.callback;

/** A screen with a payment sheet: told when a payment failed or was dismissed. */
public interface PaymentView {

    void onPaymentFailed();

    void onPaymentDismissed();
}
