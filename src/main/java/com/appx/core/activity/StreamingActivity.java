package com.appx.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomQualityModel;
import com.appx.core.model.RecordedCommentModel;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.LiveUpcomingViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.defence.zone.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.adapter.CommentsAdapter;
import app.adapter.PlayerSettingsAdapter;
import app.binding.AdBannerBinding;
import app.binding.PlayerDialogBinding;
import app.binding.PlayerHeaderBinding;
import app.binding.VideoPlayerBinding;
import app.callback.PlayerQuizView;
import app.config.AppConfig;
import app.dispatch.CallbackRouter;
import app.listeners.ActivityClickListener;
import app.listeners.AdVisibilityListener;
import app.listeners.CheckoutActivity;
import app.listeners.StreamingActivityClickListener;
import app.listeners.StreamingClickListener2;
import app.listeners.StreamingClickListener3;
import app.listeners.StreamingClickListener;
import app.listeners.StreamingQuizClickListener;
import app.util.AppUtils;

/**
 * The recorded-class player. It plays the record picked last (SELECTED_RECORD_VIDEO), or the
 * links a live class passes in its extras ("url", "url2", "title", "id", "quizTitleId",
 * "specialClass", "specialCourseModel"). Around the video: quality and speed, full screen, the
 * class quiz, rating the teacher, the web player for DRM videos, comments, and a file from the
 * device when the stream fails.
 */
public class StreamingActivity extends CheckoutActivity implements PlayerSettingsAdapter.SettingsCallback, PlayerQuizView {
    /** Read by the rating listener before it submits; it carries no value of its own. */
    public static int initMarker;
    static final int PICK_FILE = 10012;
    static final String LOW_QUALITY = "Low Quality";
    static final String HIGH_QUALITY = "High Quality";

    public VideoPlayerBinding binding;
    public PlayerHeaderBinding headerBinding;
    public AdBannerBinding adLayout;
    public ExoPlayer player;
    public SharedPreferences sharedPreferences;
    public AppConfig loginManager;
    /** The class being played, under the names the player's listeners use. */
    public AllRecordModel recordModel;
    public AllRecordModel videoRecord;
    public AllRecordModel videoModel;
    /** The course behind a special class; null for other classes. */
    public CourseModel courseModel;
    public boolean isDrmVideo;
    public CustomQualityModel qualityModel;
    public List<String> qualityOptions = new ArrayList<>();
    public String lowQualityUrl;
    public String highQualityUrl;
    public String currentSpeed = "1x";
    public boolean isFullScreen;
    public boolean isAdEnabled;

    public Dialog optionsDialog;
    /** The options dialog, closed before the speed or quality list opens. */
    public Dialog settingsDialog;
    public PlayerDialogBinding optionsBinding;
    public String optionsTitle;
    public Dialog speedDialog;
    public PlayerDialogBinding speedDialogBinding;
    public Dialog qualityDialog;
    public PlayerDialogBinding qualityDialogBinding;
    public Dialog ratingDialog;
    public PlayerDialogBinding ratingBinding;
    public String selectedRating = "0";
    /** The dialog offered when the stream fails: play a file saved on the device instead. */
    public Dialog dialog;
    public String uploadType;
    public String selectionMode;

    public VideoRecordViewModel ratingPresenter;
    public VideoRecordViewModel currentUser;
    public VideoQuizViewModel quizViewModel;
    public FirebaseViewModel commentViewModel;
    /** The realtime-database node holding this class's comments. */
    public String recordingId;
    public boolean canComment = true;
    public List<Map<String, RecordedCommentModel>> comments = new ArrayList<>();
    public CommentsAdapter commentsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_streaming, null, false);
        binding = VideoPlayerBinding.bind(root);
        headerBinding = PlayerHeaderBinding.bind(root);
        AdView adView = ViewCompat.requireViewById(root, R.id.player_ad_view);
        adLayout = new AdBannerBinding(adView, adView);
        setContentView(root);
        sharedPreferences = preferences;
        loginManager = userSession;
        ratingPresenter = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        currentUser = ratingPresenter;
        quizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        commentViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);

        recordModel = readRecord(getIntent());
        videoRecord = recordModel;
        videoModel = recordModel;
        Serializable specialCourse = getIntent().getSerializableExtra("specialCourseModel");
        if (getIntent().getBooleanExtra("specialClass", false) && specialCourse instanceof CourseModel) {
            courseModel = (CourseModel) specialCourse;
        }
        isDrmVideo = "3".equals(recordModel.getRecordingType());
        qualityModel = new Gson().fromJson(preferences.getString("CURRENT_QUALITY", null), CustomQualityModel.class);
        recordingId = "recorded_comments/" + recordModel.getId();
        binding.titleText.setText(recordModel.getTitle());
        binding.watermarkBinding.watermark.setText(loginManager.getName());

        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        binding.playerView.setControllerVisibilityListener(new AdVisibilityListener(this));
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(PlaybackException error) {
                dialog.show();
            }
        });
        isAdEnabled = AppConfig.isAdsEnabled();
        adLayout.playerAdView.setVisibility(isAdEnabled ? View.VISIBLE : View.GONE);

        setUpQualities();
        setUpDialogs();
        setUpComments();

        headerBinding.menuButton.setOnClickListener(new StreamingActivityClickListener(this, 0));
        binding.fullscreenImage.setOnClickListener(new StreamingActivityClickListener(this, 1));
        binding.nextButton.setVisibility(AppUtils.isBlank(recordModel.getQuizTitleId()) ? View.GONE : View.VISIBLE);
        binding.nextButton.setOnClickListener(new StreamingQuizClickListener(this, 0));
        headerBinding.primaryButton.setOnClickListener(new StreamingQuizClickListener(this, 1));
        headerBinding.secondaryButton.setOnClickListener(new ActivityClickListener(this, 23));
        binding.retryButton.setOnClickListener(new StreamingClickListener(this, 0));
        binding.controlsBinding.cardView.setVisibility(courseModel == null ? View.GONE : View.VISIBLE);
        binding.controlsBinding.cardView.setOnClickListener(new StreamingClickListener3(this, 1));
        binding.chatBinding.sendButton.setOnClickListener(new StreamingClickListener3(this, 0));
        headerBinding.closeImage.setOnClickListener(v -> headerBinding.overlayLayout.setVisibility(View.GONE));

        playStream(highQualityUrl, false);
    }

    /** The class from the extras when a live class sent its links, else the one picked last. */
    private AllRecordModel readRecord(Intent intent) {
        if (intent.hasExtra("url")) {
            AllRecordModel record = new AllRecordModel(intent.getStringExtra("id"), intent.getStringExtra("title"), intent.getStringExtra("url"));
            record.setCurrentUrl(intent.getStringExtra("url"));
            record.setSecondaryUrl(intent.getStringExtra("url2"));
            record.setShowQualities(true);
            return record;
        }
        AllRecordModel record = new ViewModelProvider(this).get(LiveUpcomingViewModel.class).getSelectedRecordVideo();
        return record == null ? new AllRecordModel() : record;
    }

    /** Two links give a Low/High choice; one link plays as it is. */
    private void setUpQualities() {
        highQualityUrl = AppUtils.isBlank(recordModel.getCurrentUrl()) ? recordModel.getDownloadLink() : recordModel.getCurrentUrl();
        lowQualityUrl = recordModel.getSecondaryUrl();
        if (AppUtils.isBlank(lowQualityUrl)) {
            binding.qualitySpinner.setVisibility(View.GONE);
            qualityOptions.add(HIGH_QUALITY);
            return;
        }
        qualityOptions.add(LOW_QUALITY);
        qualityOptions.add(HIGH_QUALITY);
        binding.qualitySpinner.setItems(qualityOptions);
        binding.qualitySpinner.setSelectedIndex(1);
        binding.qualitySpinner.setOnItemSelectedListener(new CallbackRouter(this, 0));
    }

    private void setUpDialogs() {
        optionsBinding = PlayerDialogBinding.inflate(getLayoutInflater(), R.layout.player_options_dialog);
        optionsDialog = optionsBinding.newDialog(this);
        settingsDialog = optionsDialog;
        optionsTitle = getString(R.string.video_options);
        speedDialogBinding = PlayerDialogBinding.inflate(getLayoutInflater(), R.layout.player_list_dialog);
        speedDialogBinding.title.setText(R.string.playback_speed);
        speedDialog = speedDialogBinding.newDialog(this);
        qualityDialogBinding = PlayerDialogBinding.inflate(getLayoutInflater(), R.layout.player_list_dialog);
        qualityDialog = qualityDialogBinding.newDialog(this);
        ratingBinding = PlayerDialogBinding.inflate(getLayoutInflater(), R.layout.player_rating_dialog);
        ratingDialog = ratingBinding.newDialog(this);

        View fileChoice = getLayoutInflater().inflate(R.layout.streaming_file_dialog, null, false);
        dialog = new Dialog(this);
        dialog.setContentView(fileChoice);
        fileChoice.findViewById(R.id.video_file_button).setOnClickListener(new StreamingClickListener(this, 1));
        fileChoice.findViewById(R.id.audio_file_button).setOnClickListener(new StreamingClickListener2(this, 0));
        fileChoice.findViewById(R.id.cancel_button).setOnClickListener(new StreamingClickListener(this, 2));
    }

    private void setUpComments() {
        commentsAdapter = new CommentsAdapter(this, comments);
        RecyclerView list = binding.chatBinding.chatList;
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(commentsAdapter);
    }

    /** Plays url; keepPosition continues from where the current stream is. */
    public void playStream(String url, boolean keepPosition) {
        if (AppUtils.isBlank(url)) {
            return;
        }
        long position = keepPosition ? player.getCurrentPosition() : 0;
        player.setMediaItem(MediaItem.fromUri(url), position);
        player.prepare();
        player.play();
    }

    /** Plays a video saved on the device (a path or a content address). */
    public void playDownloadedVideo(String path) {
        playStream(path, false);
    }

    /** A row of the speed or quality list: "1.5x" sets the speed, a quality name plays that stream. */
    public void applySetting(String setting) {
        if (setting.endsWith("x")) {
            currentSpeed = setting;
            player.setPlaybackSpeed(Float.parseFloat(setting.substring(0, setting.length() - 1)));
            speedDialog.dismiss();
        } else {
            playStream(LOW_QUALITY.equals(setting) ? lowQualityUrl : highQualityUrl, true);
            binding.qualitySpinner.setSelectedIndex(qualityOptions.indexOf(setting));
            qualityDialog.dismiss();
        }
    }

    public void enterFullScreen() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setPlayerHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        binding.fullscreenImage.setImageResource(R.drawable.exo_icon_fullscreen_exit);
        isFullScreen = true;
    }

    public void exitFullScreen() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        setPlayerHeight(getResources().getDimensionPixelSize(R.dimen.potrairtsize2));
        binding.fullscreenImage.setImageResource(R.drawable.exo_controls_fullscreen_enter);
        isFullScreen = false;
    }

    private void setPlayerHeight(int height) {
        ViewGroup.LayoutParams params = binding.overlayLayout.getLayoutParams();
        params.height = height;
        binding.overlayLayout.setLayoutParams(params);
    }

    /** Picks a file to play: audio when asked through the audio button, else video. */
    public void openFilePicker() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("1".equals(selectionMode) && !"2".equals(uploadType) ? "audio/*" : "video/*");
        selectionMode = null;
        uploadType = null;
        dialog.dismiss();
        startActivityForResult(Intent.createChooser(pick, getString(R.string.play_from_device)), PICK_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_FILE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            playDownloadedVideo(data.getData().toString());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10011 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openFilePicker();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        player.pause();
    }

    @Override
    public void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
