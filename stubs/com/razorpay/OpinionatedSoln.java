// Stand-in for a Razorpay SDK helper (OpinionatedSoln): handles a click on the checkout's error
// dialog by closing the dialog; the host screen stays as it was.
package com.razorpay;

import android.app.Activity;
import android.content.DialogInterface;

public final class OpinionatedSoln {
    private OpinionatedSoln() {
    }

    public static void d(Activity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
