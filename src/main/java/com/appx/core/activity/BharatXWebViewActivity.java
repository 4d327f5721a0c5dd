package com.appx.core.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.defence.zone.R;

import app.listeners.CheckoutActivity;

/**
 * The pay-later provider's page for the transaction kept under BHARATX_TRANSACTION_MODEL (extra
 * "url"). Whether the item gets paid is up to the provider and the server.
 */
public class BharatXWebViewActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_webview);
        WebView web = findViewById(R.id.c_web);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            web.loadUrl(url);
        }
    }
}
