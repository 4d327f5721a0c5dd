package com.appx.core.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.LiveVideoModel;
import com.appx.core.viewmodel.LiveUpcomingViewModel;
import com.defence.zone.R;

import app.binding.FormHelper;
import app.binding.WebViewHolder;
import app.listeners.ActivityClickListener;
import app.listeners.CheckoutActivity;

/** An interactive live class (live type "2"): the class picked last, joined in a web view. */
public class LiveInteractiveActivity extends CheckoutActivity {
    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_live_interactive, null, false);
        WebViewHolder holder = new WebViewHolder(root, FormHelper.bind(root.getChildAt(0)), root.findViewById(R.id.web_view), 1);
        setContentView(holder.root);
        findViewById(R.id.back_button).setOnClickListener(new ActivityClickListener(this, 8));
        webView = holder.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        LiveVideoModel live = new ViewModelProvider(this).get(LiveUpcomingViewModel.class).getSelectedLiveVideoModel();
        if (live != null) {
            ((TextView) holder.adView.message).setText(live.getTitle());
            webView.loadUrl(live.getFileLink());
        }
    }

    @Override
    public void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
