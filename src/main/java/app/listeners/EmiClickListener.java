/*
 * Handles a tap on an EMI payment option by closing the options dialog and starting a payment in
 * PDFDynamicCategoryActivity with the stored item id, type, title and price.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.PDFDynamicCategoryActivity;

public final class EmiClickListener
implements View.OnClickListener {
    public final PDFDynamicCategoryActivity activity;
    public final String price;
    public final String title;
    public final int itemId;
    public final int type;

    public EmiClickListener(PDFDynamicCategoryActivity pDFDynamicCategoryActivity, int n, int n2, String string2, String string3) {
        this.activity = pDFDynamicCategoryActivity;
        this.itemId = n;
        this.type = n2;
        this.title = string2;
        this.price = string3;
    }

    public final void onClick(View view) {
        PDFDynamicCategoryActivity pDFDynamicCategoryActivity = this.activity;
        int n = this.itemId;
        int n2 = this.type;
        String string2 = this.title;
        String string3 = this.price;
        // The dialog is dismissed before startPayment so it does not stay on screen during the
        // payment flow.
        pDFDynamicCategoryActivity.optionsDialog.dismiss();
        // The "EMI - " prefix is removed, so "EMI - 499" becomes "499"; a price without the prefix
        // passes through unchanged.
        String string4 = string3.replace("EMI - ", "");
        pDFDynamicCategoryActivity.startPayment(n, n2, string2, string4);
    }
}
