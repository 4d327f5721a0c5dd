package com.appx.core.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.defence.zone.R;

import app.listeners.ActivityClickListener;
import app.listeners.CheckoutActivity;

/** A counselling session's page (extra "url"); leaving it asks for confirmation first. */
public class CounsellingWebViewActivity extends CheckoutActivity {
    private ActivityClickListener exitConfirmation;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counselling_web_view);
        WebView webView = findViewById(R.id.counselling_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (url != null) webView.loadUrl(url);
        exitConfirmation = new ActivityClickListener(this, 4);
        findViewById(R.id.counselling_close).setOnClickListener(exitConfirmation);
    }

    @Override
    public void onBackPressed() {
        exitConfirmation.onClick(null);
    }
}
