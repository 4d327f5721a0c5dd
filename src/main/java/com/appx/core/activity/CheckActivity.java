package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.defence.zone.R;

import app.listeners.CheckoutActivity;

/** Shows the outcome of a payment or purchase (extras title, message, type); OK goes home. */
public class CheckActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_screen);
        ((TextView) findViewById(R.id.c_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.c_message)).setText(getIntent().getStringExtra("message"));
        findViewById(R.id.c_list).setVisibility(View.GONE);
        Button ok = findViewById(R.id.c_action);
        ok.setText(R.string.c_ok);
        ok.setVisibility(View.VISIBLE);
        ok.setOnClickListener(v -> {
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        });
    }
}
