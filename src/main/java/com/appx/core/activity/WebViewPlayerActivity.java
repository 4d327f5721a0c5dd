package com.appx.core.activity;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ClickActionListener;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.RecordedCommentModel;
import com.appx.core.model.VideoDownloadQuality;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.LiveUpcomingViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.adapter.CommentsAdapter;
import app.binding.SignUpBinding;
import app.callback.PlayerQuizView;
import app.config.AppConfig;
import app.listeners.ActivityClickListener2;
import app.listeners.ActivityClickListener;
import app.listeners.BackgroundTaskRunnable;
import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher4;
import app.listeners.ClickDispatcher7;
import app.util.AppUtils;
import app.utils.VideoDownloads;

/**
 * Plays the recorded class picked last through its embed address (the web player of DRM and
 * hosted videos), with its quiz, full screen, its two download links (hidden with the extra
 * "hide_download_buttons") and comments.
 */
public class WebViewPlayerActivity extends CheckoutActivity implements PlayerQuizView {
    public SignUpBinding binding;
    public AllRecordModel allRecordModel;
    public AppConfig loginManager;
    public VideoQuizViewModel videoQuizViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public FirebaseViewModel firebaseViewModel;
    /** The realtime-database node holding this class's comments. */
    public String firebaseNode;
    public boolean commentEnabled = true;
    public List<Map<String, RecordedCommentModel>> localChat = new ArrayList<>();
    public CommentsAdapter commentsAdapter;
    public boolean isFullscreen;
    /** Which download is asked for: "1" the first link, "2" the second. */
    public String selectedOption;
    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_web_view_player, null, false);
        setContentView(root);
        binding = SignUpBinding.bind(root);
        loginManager = userSession;
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        AllRecordModel record = new ViewModelProvider(this).get(LiveUpcomingViewModel.class).getSelectedRecordVideo();
        allRecordModel = record == null ? new AllRecordModel() : record;
        firebaseNode = "recorded_comments/" + allRecordModel.getId();
        ((TextView) root.findViewById(R.id.title)).setText(allRecordModel.getTitle());

        webView = root.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        if (!AppUtils.isBlank(allRecordModel.getEmbedUrl())) {
            webView.loadUrl(allRecordModel.getEmbedUrl());
        }
        root.findViewById(R.id.fullscreen_button).setOnClickListener(new ClickActionListener(this, 21));
        View quiz = root.findViewById(R.id.quiz_button);
        quiz.setVisibility(AppUtils.isBlank(allRecordModel.getQuizTitleId()) ? View.GONE : View.VISIBLE);
        quiz.setOnClickListener(new ActivityClickListener(this, 28));

        if (getIntent().getBooleanExtra("hide_download_buttons", false)) {
            root.findViewById(R.id.download_layout).setVisibility(View.GONE);
        } else {
            setUpDownload(binding.downloadHighButton, allRecordModel.getDownloadLink(), VideoDownloadQuality.HIGH_QUALITY);
            binding.downloadHighButton.setOnClickListener(v -> {
                selectedOption = "1";
                onStoragePermissionGranted();
            });
            setUpDownload(binding.downloadLowButton, allRecordModel.getDownloadLink2(), VideoDownloadQuality.LOW_QUALITY);
            binding.downloadLowButton.setOnClickListener(new ClickDispatcher4(this, 23));
        }

        binding.actionButton.setOnClickListener(new ActivityClickListener2(this, 27));
        root.findViewById(R.id.comments_header).setOnClickListener(new ClickDispatcher2(this, 28));
        commentsAdapter = new CommentsAdapter(this, localChat);
        RecyclerView comments = root.findViewById(R.id.comments_list);
        comments.setLayoutManager(new LinearLayoutManager(this));
        comments.setAdapter(commentsAdapter);
        root.findViewById(R.id.send_comment).setOnClickListener(new ClickDispatcher7(this, 5));
    }

    /** Labels the button with the size of its download, measured off the main thread. */
    private void setUpDownload(View button, String url, VideoDownloadQuality quality) {
        if (AppUtils.isBlank(url)) {
            button.setVisibility(View.GONE);
            return;
        }
        new Thread(new BackgroundTaskRunnable(url, this, quality, 0)).start();
    }

    /** Downloads the link picked by selectedOption. */
    public void onStoragePermissionGranted() {
        String url = "2".equals(selectedOption) ? allRecordModel.getDownloadLink2() : allRecordModel.getDownloadLink();
        VideoDownloads.download(this, url, allRecordModel.getTitle());
    }

    /** Lets the user comment again once the wait after a comment is over. */
    public void enableCommenting() {
        commentEnabled = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10001 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onStoragePermissionGranted();
        }
    }

    @Override
    public void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
