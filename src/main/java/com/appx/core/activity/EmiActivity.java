package com.appx.core.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.model.PurchaseType;
import com.defence.zone.R;

import app.listeners.CheckoutActivity;
import app.listeners.EmiDialogDismissListener;

/** Asks the server for an EMI plan for an item (extra "itemId"); shows its answer, OK closes. */
public class EmiActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_screen);
        ((TextView) findViewById(R.id.c_title)).setText(getTitle());
        String itemType = getIntent().getStringExtra("itemType");
        paymentViewModel.requestEmi(this, getIntent().getStringExtra("itemId"),
                itemType == null ? String.valueOf(PurchaseType.Course.getKey()) : itemType);
    }

    /** The server's answer to the EMI request. */
    @Override
    public void onMessage(String message) {
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage(message).setCancelable(false).create();
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.c_ok), (d, which) -> { });
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new EmiDialogDismissListener(this, dialog));
    }
}
