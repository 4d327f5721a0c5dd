package com.appx.core.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.ExamSpecialModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.appx.core.youtube.YouTubePlayerFragment;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ExamSpecialAdapter;
import app.adapter.ItemClickCallback;
import app.adapter.RecommendedVideosAdapter;
import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher2;
import app.ui.PlayerControlsFragment;
import app.util.AppUtils;

/**
 * The exam-special videos (get/examspecialv2) as cards. A card plays its video on top, and the
 * list turns into the other videos to watch next.
 */
public class EPSpecialWatchActivity extends CheckoutActivity
        implements VideoRecordViewModel.ExamSpecialView, ExamSpecialAdapter.ExamSpecialListener, ItemClickCallback,
        YouTubePlayerFragment.Controller {
    /** The request code of the storage permission asked before videos are saved. */
    public final int storagePermissionCode = 101;
    private final List<ExamSpecialModel> videos = new ArrayList<>();
    private RecyclerView recycler;
    private TextView title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ep_special_watch);
        recycler = findViewById(R.id.recycler);
        title = findViewById(R.id.title);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.save_button).setOnClickListener(new ClickDispatcher2(this, 5));
        new ViewModelProvider(this).get(VideoRecordViewModel.class).fetchExamSpecialVideos(0, this);
    }

    @Override
    public void showExamSpecialVideos(List<ExamSpecialModel> loaded) {
        videos.clear();
        if (loaded != null) {
            videos.addAll(loaded);
        }
        recycler.setAdapter(new ExamSpecialAdapter(this, videos, this));
    }

    @Override
    public void onExamSpecialClick(ExamSpecialModel video) {
        onVideoSelected(video);
    }

    /** Plays the video on top and lists the others below it. */
    @Override
    public void onVideoSelected(ExamSpecialModel video) {
        title.setText(video.getTitle());
        findViewById(R.id.player_frame).setVisibility(View.VISIBLE);
        Fragment player = AppUtils.isYoutubeUrl(video.getLink())
                ? YouTubePlayerFragment.newInstance(AppUtils.extractYoutubeId(video.getLink()))
                : PlayerControlsFragment.newInstance(video.getLink());
        getSupportFragmentManager().beginTransaction().replace(R.id.player_frame, player).commit();
        RecommendedVideosAdapter recommended = new RecommendedVideosAdapter(this, new ArrayList<>(videos), video.getTitle());
        recommended.callback = this;
        recycler.setAdapter(recommended);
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
