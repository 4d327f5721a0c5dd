package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.model.PurchaseType;
import com.defence.zone.R;

import app.listeners.CheckoutActivity;
import app.listeners.HomeStorePaymentCallback;

/** The store's home screen; opening it records a store lead (extras "itemId", "itemType", "title"). */
public class HomeStoreActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_screen);
        ((TextView) findViewById(R.id.c_title)).setText(getIntent().getStringExtra("title"));
        paymentViewModel.insertLeads(new HomeStorePaymentCallback(this), "Store opened",
                getIntent().getIntExtra("itemId", 0), getIntent().getIntExtra("itemType", PurchaseType.None.getKey()));
    }
}
