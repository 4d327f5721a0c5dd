package app.adapter;

import android.view.View;

import com.appx.core.model.MyPurchaseModel;

import app.ui.MyPurchasesFragment;

/** My purchases rows: kind 0 a study material's invoice, 1 a product's certificate. */
public final class PurchaseStudyListener implements View.OnClickListener {
    public final PurchaseAdapter adapter;
    public final MyPurchaseModel purchase;
    public final int kind;

    public PurchaseStudyListener(PurchaseAdapter adapter, MyPurchaseModel purchase, int kind) {
        this.adapter = adapter;
        this.purchase = purchase;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MyPurchasesFragment fragment = (MyPurchasesFragment) adapter.listener;
        fragment.openUrl(kind == 0 ? purchase.getInvoiceURL() : purchase.getCertificateUrl());
    }
}
