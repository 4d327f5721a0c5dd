package app.callback;

/** A screen told that the user cancelled a payment. */
public interface PaymentStatusListener {

    void onPaymentCancel();
}
