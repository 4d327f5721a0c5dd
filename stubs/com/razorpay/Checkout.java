// Stand-in for the Razorpay payment gateway SDK's Checkout (not taken from the registry: its checkout
// needs the gateway's servers, which can't be reached here): opening a checkout never takes a payment. The
// attempt is cancelled at once and reported as a payment error to a host that listens for results;
// only a test's own call (answerNextCheckoutPaidForTest) makes the next checkout report a payment.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import org.json.JSONObject;

public class Checkout {
    /** Error code reported when the checkout could not reach the gateway. */
    public static final int NETWORK_ERROR = 2;

    private static JSONObject lastOptions;
    private static String testPaymentId;

    private int imageResource;

    /** Warms up the checkout screen; there is no gateway screen to load here. */
    public static void preload(Context context) {
    }

    /** The logo shown on the checkout screen. */
    public void setImage(int resource) {
        this.imageResource = resource;
    }

    /**
     * Opens the checkout for the given options (amount in paise, currency, description, notes...).
     * The gateway can't be reached, so the payment is not made: the host hears onPaymentError.
     */
    public void open(Activity activity, JSONObject options) {
        final String paymentId;
        synchronized (Checkout.class) {
            lastOptions = options;
            paymentId = testPaymentId;
            testPaymentId = null;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paymentId != null) {
                if (activity instanceof PaymentResultListener) {
                    ((PaymentResultListener) activity).onPaymentSuccess(paymentId);
                }
                return;
            }
            String message = "Payment not made: the payment gateway can't be reached";
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            if (activity instanceof PaymentResultListener) {
                ((PaymentResultListener) activity).onPaymentError(NETWORK_ERROR, message);
            }
        });
    }

    /** For tests: the options of the last checkout opened, or null. */
    public static synchronized JSONObject getLastOptionsForTest() {
        return lastOptions;
    }

    /** For tests only: the next checkout opened reports a payment with this id instead of an error. */
    public static synchronized void answerNextCheckoutPaidForTest(String paymentId) {
        testPaymentId = paymentId;
    }
}
