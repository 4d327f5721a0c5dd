package com.appx.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.NewDownloadModel;
import com.appx.core.model.RecordedCommentModel;
import com.appx.core.model.VideoDownloadQuality;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.LiveUpcomingViewModel;
import com.appx.core.viewmodel.NewDownloadViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.defence.zone.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.adapter.CommentsAdapter;
import app.binding.PlayerDialogBinding;
import app.config.AppConfig;
import app.listeners.ActivityClickListener;
import app.listeners.ActivityClickListener2;
import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher7;
import app.listeners.VideoDownloadClickListener;
import app.listeners.VideoDownloadQualityRunnable;
import app.util.AppUtils;
import app.utils.VideoDownloads;

/**
 * The first player of the player choice: plays the recorded class picked last from its download
 * link, offers both download links (labelled with their sizes), rating the teacher and comments.
 */
public class VideoDownloadActivity extends CheckoutActivity {
    /** Read by the download listeners before they run; it carries no value of its own. */
    public static int initMarker;
    public Binding binding;
    public ExoPlayer player;
    /** The class being played, under the names the listeners use. */
    public AllRecordModel recordModel;
    public AllRecordModel videoRecord;
    public AppConfig loginManager;
    /** "1" once the first download button asked for its link (downloadSource). */
    public String downloadType;
    public String downloadSource;
    /** "2" once the second download button asked for its link (downloadItem). */
    public String downloadMode;
    public String downloadItem;
    public Dialog ratingDialog;
    public PlayerDialogBinding ratingBinding;
    public String selectedRating = "0";
    public VideoRecordViewModel ratingPresenter;
    public VideoRecordViewModel videoRecordViewModel;
    public FirebaseViewModel firebaseViewModel;
    /** The realtime-database node holding this class's comments. */
    public String firebaseNode;
    public boolean commentEnabled = true;
    public List<Map<String, RecordedCommentModel>> localChat = new ArrayList<>();
    public CommentsAdapter commentsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_video_download, null, false);
        setContentView(root);
        binding = new Binding(root);
        loginManager = userSession;
        ratingPresenter = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        videoRecordViewModel = ratingPresenter;
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        AllRecordModel record = new ViewModelProvider(this).get(LiveUpcomingViewModel.class).getSelectedRecordVideo();
        recordModel = record == null ? new AllRecordModel() : record;
        videoRecord = recordModel;
        firebaseNode = "recorded_comments/" + recordModel.getId();
        binding.title.setText(recordModel.getTitle());

        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        if (!AppUtils.isBlank(recordModel.getDownloadLink())) {
            player.setMediaItem(MediaItem.fromUri(recordModel.getDownloadLink()));
            player.prepare();
            player.play();
        }

        downloadSource = recordModel.getDownloadLink();
        downloadItem = recordModel.getDownloadLink2();
        setUpDownload(binding.highQualityButton, downloadSource, VideoDownloadQuality.HIGH_QUALITY);
        binding.highQualityButton.setOnClickListener(new VideoDownloadClickListener(this, 0));
        setUpDownload(binding.otherQualityButton, downloadItem, VideoDownloadQuality.LOW_QUALITY);
        binding.otherQualityButton.setOnClickListener(new ClickDispatcher2(this, 27));

        ratingBinding = PlayerDialogBinding.inflate(getLayoutInflater(), R.layout.player_rating_dialog);
        ratingDialog = ratingBinding.newDialog(this);
        binding.rateButton.setOnClickListener(new ActivityClickListener(this, 27));
        binding.allCommentsButton.setOnClickListener(new ActivityClickListener2(this, 26));
        commentsAdapter = new CommentsAdapter(this, localChat);
        binding.commentsList.setLayoutManager(new LinearLayoutManager(this));
        binding.commentsList.setAdapter(commentsAdapter);
        binding.sendComment.setOnClickListener(new ClickDispatcher7(this, 3));
    }

    private void setUpDownload(Button button, String url, VideoDownloadQuality quality) {
        if (AppUtils.isBlank(url)) {
            button.setVisibility(View.GONE);
            return;
        }
        VideoDownloads.measure(this, url, size -> new VideoDownloadQualityRunnable(this, size, quality).run());
    }

    /** Hands the class at url to the app's video downloads, which open on their videos tab. */
    public void startDownload(String url) {
        downloadType = null;
        downloadMode = null;
        NewDownloadModel video = new NewDownloadModel(recordModel.getId(), recordModel.getTitle(), recordModel.getThumbnail(), url,
                AppUtils.resolveUserId(userSession.getUserId(), this), "video", "0", "", AppUtils.getExpiryDate(null),
                recordModel.getCourseId(), "-1");
        video.setSavedPath(new File(AppUtils.getDownloadDirectory(this), "video_" + System.currentTimeMillis() + ".mp4").getPath());
        new ViewModelProvider(this).get(NewDownloadViewModel.class).setLatestVideoDownloadModel(video);
        startActivity(new Intent(this, DownloadsActivity.class));
    }

    /** Lets the user comment again once the wait after a comment is over. */
    public void enableCommenting() {
        commentEnabled = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10011 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startDownload("2".equals(downloadMode) ? downloadItem : downloadSource);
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

    /** The views of activity_video_download. */
    public static final class Binding {
        public final PlayerView playerView;
        public final TextView title;
        public final Button rateButton;
        public final Button allCommentsButton;
        public final Button highQualityButton;
        public final Button otherQualityButton;
        public final RecyclerView commentsList;
        public final EditText commentInput;
        public final View sendComment;

        Binding(View root) {
            playerView = ViewCompat.requireViewById(root, R.id.player_view);
            title = ViewCompat.requireViewById(root, R.id.title);
            rateButton = ViewCompat.requireViewById(root, R.id.rate_button);
            allCommentsButton = ViewCompat.requireViewById(root, R.id.all_comments_button);
            highQualityButton = ViewCompat.requireViewById(root, R.id.high_quality_button);
            otherQualityButton = ViewCompat.requireViewById(root, R.id.other_quality_button);
            commentsList = ViewCompat.requireViewById(root, R.id.comments_list);
            commentInput = ViewCompat.requireViewById(root, R.id.comment_input);
            sendComment = ViewCompat.requireViewById(root, R.id.send_comment);
        }
    }
}
