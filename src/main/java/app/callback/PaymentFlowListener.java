package app.callback;

/** A payment sheet whose discount entry gives way to a loading view while a request runs. */
public interface PaymentFlowListener {

    void showPaymentLoading();
}
