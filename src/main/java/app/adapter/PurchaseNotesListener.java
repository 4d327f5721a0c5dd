package app.adapter;

import android.content.Intent;
import android.view.View;

import com.appx.core.model.MyPurchaseModel;

import app.ui.MyPurchasesFragment;

/** My purchases rows: kind 0 a course's invoice, 1 bought notes (opens the notes), 2 a test series (opens the test series). */
public final class PurchaseNotesListener implements View.OnClickListener {
    public final PurchaseAdapter adapter;
    public final MyPurchaseModel purchase;
    public final int kind;

    public PurchaseNotesListener(PurchaseAdapter adapter, MyPurchaseModel purchase, int kind) {
        this.adapter = adapter;
        this.purchase = purchase;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MyPurchasesFragment fragment = (MyPurchasesFragment) adapter.listener;
        switch (kind) {
            case 0:
                fragment.openUrl(purchase.getInvoiceURL());
                return;
            case 1:
                fragment.startActivity(new Intent(fragment.getActivity(), com.appx.core.activity.PDFNotesDynamicActivity.class));
                return;
            default:
                fragment.startActivity(new Intent(fragment.getActivity(), com.appx.core.activity.TestSeriesActivity.class));
        }
    }
}
