package app.callback;

/** The host screen of a checksum (Paytm) payment: hears progress and failures of the payment call. */
public interface PaymentCallback extends BaseView {
}
