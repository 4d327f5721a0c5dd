// Stand-in for Play Billing's BillingClient (billing isn't served, and Play can't be reached): every
// purchase flow ends at once with BILLING_UNAVAILABLE, told to the purchases listener with no
// purchases. Nothing is ever bought through it.
package com.android.billingclient.api;

import android.app.Activity;

import java.util.List;

public final class BillingClient {
    /** The response codes the app reads. */
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int BILLING_UNAVAILABLE = 3;

        private BillingResponseCode() {
        }
    }

    /** Told the outcome of a purchase flow and the purchases it made. */
    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(BillingResult result, List purchases);
    }

    private final PurchasesUpdatedListener listener;

    public BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Starts the purchase flow on the activity: here it is unavailable at once. */
    public BillingResult launchBillingFlow(Activity activity) {
        BillingResult result = new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE);
        listener.onPurchasesUpdated(result, null);
        return result;
    }
}
