// Stand-in for Play Billing's BillingResult (billing isn't served, and Play can't be reached): the
// outcome of a billing call. Only a code of 0 means the call went through.
package com.android.billingclient.api;

public final class BillingResult {
    /** The response code; 0 is OK. */
    public final int a;

    public BillingResult(int responseCode) {
        this.a = responseCode;
    }
}
