package com.appx.core.activity;

import android.app.Dialog;
import android.view.View;

import com.defence.zone.R;

import app.ui.PDFNotesDynamicFragment;

/** The dynamic PDF notes (of the category in extra "category", or all): PDFNotesDynamicFragment, with the purchase sheet of a note. */
public class PDFNotesDynamicActivity extends PDFDynamicCategoryActivity {
    /** The purchase sheet shown last. */
    public Dialog dialog;
    public View progressView;

    @Override
    protected void showContent() {
        progressView = findViewById(R.id.c_progress);
        findViewById(R.id.c_list).setVisibility(View.GONE);
        findViewById(R.id.c_container).setVisibility(View.VISIBLE);
        if (getSupportFragmentManager().findFragmentById(R.id.c_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.c_container, new PDFNotesDynamicFragment(
                    getIntent().hasExtra("category") ? getIntent().getStringExtra("category") : "")).commit();
        }
    }

    @Override
    public void showPurchaseDialog(int itemId, int itemType, String title, String price) {
        super.showPurchaseDialog(itemId, itemType, title, price);
        dialog = paymentDialog;
    }

    public void openPurchaseDialog(int itemId, int itemType, String title, String price) {
        showPurchaseDialog(itemId, itemType, title, price);
    }
}
