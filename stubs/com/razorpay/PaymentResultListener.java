// Stand-in for the Razorpay SDK's payment result listener: the host activity of a checkout hears
// through it whether the payment was made. The Checkout stand-in reports an error unless a test
// asked it for a payment.
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String paymentId);

    void onPaymentError(int code, String description);
}
