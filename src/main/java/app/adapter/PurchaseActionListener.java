package app.adapter;

import android.content.Intent;
import android.view.View;

import com.appx.core.model.MyPurchaseModel;

import app.ui.MyPurchasesFragment;

/** My purchases rows: kind 0 a course's certificate, 1 a study material (opens the study material), 2 a product's invoice. */
public final class PurchaseActionListener implements View.OnClickListener {
    public final PurchaseAdapter adapter;
    public final MyPurchaseModel purchase;
    public final int kind;

    public PurchaseActionListener(PurchaseAdapter adapter, MyPurchaseModel purchase, int kind) {
        this.adapter = adapter;
        this.purchase = purchase;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MyPurchasesFragment fragment = (MyPurchasesFragment) adapter.listener;
        switch (kind) {
            case 0:
                fragment.openUrl(purchase.getCertificateUrl());
                return;
            case 1:
                fragment.startActivity(new Intent(fragment.getActivity(), com.appx.core.activity.StudyMaterialActivity.class));
                return;
            default:
                fragment.openUrl(purchase.getInvoiceURL());
        }
    }
}
