package com.appx.core.activity;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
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
import com.appx.core.youtube.YouTubePlayerFragment;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Ref;

import app.adapter.CommentsAdapter;
import app.binding.PlayerDialogBinding;
import app.binding.PlayerRecordBinding;
import app.callback.PlayerQuizView;
import app.config.AppConfig;
import app.listeners.CheckoutActivity;
import app.listeners.ClickActionHandler;
import app.listeners.ClickDispatcher4;
import app.listeners.DownloadLabelUpdater;
import app.util.AppUtils;
import app.utils.VideoDownloads;

/**
 * The second player of the player choice: plays the recorded class picked last on YouTube (its
 * file link), with its quiz, rating the teacher, its two download links labelled with their sizes,
 * and comments.
 */
public class PlayerRecordYoutube2Activity extends CheckoutActivity implements YouTubePlayerFragment.Controller, PlayerQuizView {
    public PlayerRecordBinding binding;
    public AllRecordModel allRecordModel;
    public AppConfig loginManager;
    public AppConfig appPreferences;
    public VideoQuizViewModel videoQuizViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public FirebaseViewModel firebaseViewModel;
    /** The realtime-database node holding this class's comments. */
    public String firebaseNode;
    public boolean canComment = true;
    public List<Map<String, RecordedCommentModel>> localChat = new ArrayList<>();
    public CommentsAdapter commentsAdapter;
    public Dialog ratingDialog;
    public PlayerDialogBinding ratingDialogLayoutBinding;
    /** The stars picked in the rating dialog. */
    public final Ref.IntRef userRating = new Ref.IntRef();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_player_record_youtube2, null, false);
        setContentView(root);
        binding = PlayerRecordBinding.bind(root);
        loginManager = userSession;
        appPreferences = userSession;
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        AllRecordModel record = new ViewModelProvider(this).get(LiveUpcomingViewModel.class).getSelectedRecordVideo();
        allRecordModel = record == null ? new AllRecordModel() : record;
        firebaseNode = "recorded_comments/" + allRecordModel.getId();
        ((TextView) root.findViewById(R.id.title)).setText(allRecordModel.getTitle());

        View quiz = root.findViewById(R.id.quiz_button);
        quiz.setVisibility(AppUtils.isBlank(allRecordModel.getQuizTitleId()) ? View.GONE : View.VISIBLE);
        quiz.setOnClickListener(new ClickActionListener(this, 16));
        ratingDialogLayoutBinding = PlayerDialogBinding.inflate(getLayoutInflater(), R.layout.player_rating_dialog);
        ratingDialog = ratingDialogLayoutBinding.newDialog(this);
        root.findViewById(R.id.rate_button).setOnClickListener(new ClickActionHandler(this, 21));
        setUpDownload(binding.highQualityDownloadText, allRecordModel.getDownloadLink(), VideoDownloadQuality.HIGH_QUALITY);
        setUpDownload(binding.lowQualityDownloadText, allRecordModel.getDownloadLink2(), VideoDownloadQuality.LOW_QUALITY);

        commentsAdapter = new CommentsAdapter(this, localChat);
        RecyclerView comments = root.findViewById(R.id.comments_list);
        comments.setLayoutManager(new LinearLayoutManager(this));
        comments.setAdapter(commentsAdapter);
        root.findViewById(R.id.send_comment).setOnClickListener(new ClickDispatcher4(this, 16));

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.player_frame, YouTubePlayerFragment.newInstance(AppUtils.extractYoutubeId(allRecordModel.getFileLink())))
                    .commit();
        }
    }

    private void setUpDownload(TextView label, String url, VideoDownloadQuality quality) {
        if (AppUtils.isBlank(url)) {
            label.setVisibility(View.GONE);
            return;
        }
        label.setOnClickListener(v -> VideoDownloads.download(this, url, allRecordModel.getTitle()));
        VideoDownloads.measure(this, url, size -> new DownloadLabelUpdater(size, quality, this).run());
    }

    @Override
    public void onToggledOn() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    @Override
    public void onToggledOff() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
