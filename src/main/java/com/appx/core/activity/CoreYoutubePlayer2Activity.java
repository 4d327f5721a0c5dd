package com.appx.core.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.VideoDownloadQuality;
import com.appx.core.viewmodel.LiveUpcomingViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.appx.core.youtube.YouTubePlayerFragment;
import com.defence.zone.R;

import app.callback.PlayerQuizView;
import app.config.AppConfig;
import app.listeners.CheckoutActivity;
import app.listeners.CoreYoutubePlayerClickListener;
import app.tasks.QualityLabelTask;
import app.util.AppUtils;
import app.utils.VideoDownloads;

/**
 * Plays the recorded class picked last on YouTube (its file link is the video id), with its quiz,
 * full screen, and its two download links labelled with their sizes.
 */
public class CoreYoutubePlayer2Activity extends CheckoutActivity implements YouTubePlayerFragment.Controller, PlayerQuizView {
    /** Read by the size-label task before it updates the buttons; it carries no value of its own. */
    public static int STATE;
    public Binding binding;
    public AllRecordModel videoModel;
    public AppConfig loginManager;
    public VideoQuizViewModel quizViewModel;
    public boolean isFullscreen;
    public ImageView fullscreenButton;
    public ImageView exitFullscreenButton;
    public View fullscreenOverlay;
    public View contentLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_core_youtube_player2);
        binding = new Binding(findViewById(R.id.player_layout), findViewById(R.id.high_quality_download), findViewById(R.id.low_quality_download));
        fullscreenButton = findViewById(R.id.fullscreen_button);
        exitFullscreenButton = findViewById(R.id.exit_fullscreen_button);
        fullscreenOverlay = findViewById(R.id.fullscreen_overlay);
        contentLayout = findViewById(R.id.content_layout);
        loginManager = userSession;
        quizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        AllRecordModel record = new ViewModelProvider(this).get(LiveUpcomingViewModel.class).getSelectedRecordVideo();
        videoModel = record == null ? new AllRecordModel() : record;
        ((TextView) findViewById(R.id.title)).setText(videoModel.getTitle());

        fullscreenButton.setOnClickListener(new CoreYoutubePlayerClickListener(this, 0));
        exitFullscreenButton.setOnClickListener(v -> exitFullscreen());
        View quiz = findViewById(R.id.quiz_button);
        quiz.setVisibility(AppUtils.isBlank(videoModel.getQuizTitleId()) ? View.GONE : View.VISIBLE);
        quiz.setOnClickListener(new CoreYoutubePlayerClickListener(this, 1));
        setUpDownload(binding.highQualityDownload, videoModel.getDownloadLink(), VideoDownloadQuality.HIGH_QUALITY);
        setUpDownload(binding.lowQualityDownload, videoModel.getDownloadLink2(), VideoDownloadQuality.LOW_QUALITY);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.player_layout, YouTubePlayerFragment.newInstance(AppUtils.extractYoutubeId(videoModel.getFileLink())))
                    .commit();
        }
    }

    private void setUpDownload(Button button, String url, VideoDownloadQuality quality) {
        if (AppUtils.isBlank(url)) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setOnClickListener(v -> VideoDownloads.download(this, url, videoModel.getTitle()));
        VideoDownloads.measure(this, url, size -> new QualityLabelTask(this, size, quality, 1).run());
    }

    public void exitFullscreen() {
        isFullscreen = false;
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        binding.playerLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.playerLayout.requestLayout();
        fullscreenButton.setVisibility(View.VISIBLE);
        exitFullscreenButton.setVisibility(View.GONE);
        fullscreenOverlay.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onToggledOn() {
        fullscreenButton.performClick();
    }

    @Override
    public void onToggledOff() {
        exitFullscreen();
    }

    public static final class Binding {
        public final FrameLayout playerLayout;
        public final Button highQualityDownload;
        public final Button lowQualityDownload;

        Binding(FrameLayout playerLayout, Button highQualityDownload, Button lowQualityDownload) {
            this.playerLayout = playerLayout;
            this.highQualityDownload = highQualityDownload;
            this.lowQualityDownload = lowQualityDownload;
        }
    }
}
