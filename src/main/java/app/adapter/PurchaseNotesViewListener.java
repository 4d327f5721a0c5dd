package app.adapter;

import android.view.View;

import com.appx.core.model.MyPurchaseModel;

import app.ui.MyPurchasesFragment;

/** My purchases rows: the invoice of bought notes (kind 0) or of a test series (kind 1). */
public final class PurchaseNotesViewListener implements View.OnClickListener {
    public final PurchaseAdapter adapter;
    public final MyPurchaseModel purchase;
    public final int kind;

    public PurchaseNotesViewListener(PurchaseAdapter adapter, MyPurchaseModel purchase, int kind) {
        this.adapter = adapter;
        this.purchase = purchase;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MyPurchasesFragment fragment = (MyPurchasesFragment) adapter.listener;
        fragment.openUrl(purchase.getInvoiceURL());
    }
}
