package app.adapter;

import android.view.View;

import com.appx.core.model.MyPurchaseModel;

import app.ui.MyPurchasesFragment;

/** My purchases rows: kind 1 tracks a product order (its tracking link), kind 0 a product's certificate. */
public final class TrackOrderListener implements View.OnClickListener {
    public final PurchaseAdapter adapter;
    public final MyPurchaseModel purchase;
    public final int kind;

    public TrackOrderListener(PurchaseAdapter adapter, MyPurchaseModel purchase, int kind) {
        this.adapter = adapter;
        this.purchase = purchase;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MyPurchasesFragment fragment = (MyPurchasesFragment) adapter.listener;
        fragment.openUrl(kind == 1 ? purchase.getOrders().get(0).getTracking_link() : purchase.getCertificateUrl());
    }
}
