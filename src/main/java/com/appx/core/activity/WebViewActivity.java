package com.appx.core.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.defence.zone.R;

import app.binding.FormHelper;
import app.binding.WebViewHolder;
import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher7;
import app.listeners.WebViewPdfDownloadListener;

/** A web page ("url"); a PDF it offers is downloaded to the device. */
public class WebViewActivity extends CheckoutActivity {
    /** The page shown. */
    public String pageUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_web_view, null, false);
        WebViewHolder holder = new WebViewHolder(root, FormHelper.bind(root.getChildAt(0)), root.findViewById(R.id.web_view_page), 0);
        setContentView(holder.root);
        pageUrl = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.web_view_title)).setText(title == null ? pageUrl : title);
        // The toolbar's first text is the back arrow.
        ((TextView) holder.adView.message).setOnClickListener(new ClickDispatcher7(this, 4));
        WebView webView = holder.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setDownloadListener(new WebViewPdfDownloadListener(this));
        if (pageUrl != null) {
            webView.loadUrl(pageUrl);
        }
    }

    /** The PDF download has been handed to the download manager. */
    public void onDownloadQueued() {
        Toast.makeText(this, R.string.a_download_started, Toast.LENGTH_SHORT).show();
    }
}
