package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.model.PurchaseType;
import com.defence.zone.R;

import app.listeners.CheckoutActivity;
import app.listeners.PaymentCallback;

/** Previous years' papers of an item; opening it records a lead (extras "itemId", "title"). */
public class PreviousYearsPaperActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_screen);
        ((TextView) findViewById(R.id.c_title)).setText(getIntent().getStringExtra("title"));
        paymentViewModel.insertLeads(new PaymentCallback(this), "Previous years papers opened",
                getIntent().getIntExtra("itemId", 0), PurchaseType.TestSeries.getKey());
    }
}
