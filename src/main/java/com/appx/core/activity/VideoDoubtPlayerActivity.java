package com.appx.core.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.VideoDoubtUserDataModel;
import com.appx.core.viewmodel.CourseLiveDoubtsViewModel;
import com.defence.zone.R;

import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher7;
import app.util.AppUtils;

/**
 * The video answer of a doubt (extra "url"), shown in a web player that can turn to landscape.
 * Opened for one of the user's answered doubts (extra "userDoubt"), it shows the doubt's photo and
 * lets the user rate the teacher who answered.
 */
public class VideoDoubtPlayerActivity extends CheckoutActivity {
    /** Request code of the screens this one starts for a result. */
    public static final int REQUEST_CODE = 1001;
    public CourseLiveDoubtsViewModel doubtsViewModel;
    public VideoDoubtUserDataModel doubtUserData;
    public boolean isLandscape;
    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_doubt_player);
        doubtsViewModel = new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class);
        doubtUserData = (VideoDoubtUserDataModel) getIntent().getSerializableExtra("userDoubt");
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        String url = getIntent().getStringExtra("url");
        if (!AppUtils.isBlank(url)) {
            webView.loadUrl(url);
        }
        findViewById(R.id.rotate_button).setOnClickListener(new ClickDispatcher2(this, 26));
        if (doubtUserData != null) {
            ImageView photo = findViewById(R.id.doubt_image);
            photo.setVisibility(View.VISIBLE);
            AppUtils.loadImage(this, photo, doubtUserData.getPhoto());
            View rate = findViewById(R.id.rate_button);
            rate.setVisibility(View.VISIBLE);
            rate.setOnClickListener(new ClickDispatcher7(this, 2));
        }
    }

    @Override
    public void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
