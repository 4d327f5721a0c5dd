package app.payment;

import android.app.Activity;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import java.util.List;

import app.callback.MessageView;
import callbacks.MultiCallback;

/**
 * The screen's Google Play billing helper. A purchase flow goes through the BillingClient; when it
 * does not go through (in this build it always ends with BILLING_UNAVAILABLE), the purchases list
 * stays as it was and the screen says that the payment was not made.
 */
public class BillingHandler {
    /** The purchases Play reported last (set by MultiCallback.onPurchasesUpdated). */
    public List purchases;

    private Activity activity;
    private final Object listener;
    private final BillingClient billingClient = new BillingClient((result, purchases) -> new MultiCallback(this, 0).onPurchasesUpdated(result, purchases));

    public BillingHandler(Activity activity, Object listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Starts the Play purchase flow for the screen's item. */
    public void launchPurchase() {
        if (activity == null) return;
        BillingResult result = billingClient.launchBillingFlow(activity);
        if (result.a == BillingClient.BillingResponseCode.OK) return;
        String message = "Payment not made: Google Play billing is not available";
        if (listener instanceof MessageView) {
            ((MessageView) listener).showMessage(message);
        } else {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }

    public void launchPurchaseFlow() {
        launchPurchase();
    }

    public void startPurchase() {
        launchPurchase();
    }

    /** Lets go of the screen once its payment sheet is closed. */
    public void release() {
        activity = null;
    }
}
