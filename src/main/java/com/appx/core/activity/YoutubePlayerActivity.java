package com.appx.core.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.youtube.YouTubePlayerFragment;
import com.defence.zone.R;

import androidx.fragment.app.Fragment;

import app.listeners.ActivityClickListener2;
import app.listeners.CheckoutActivity;
import app.ui.PlayerControlsFragment;
import app.util.AppUtils;

/**
 * Plays a class video: a YouTube video (extra "videoId") in the YouTube player, or a video file
 * (extra "url") in the app's player. The video can be shared.
 */
public class YoutubePlayerActivity extends CheckoutActivity implements YouTubePlayerFragment.Controller {
    public boolean isYoutubeVideo;
    public String videoId;
    public String videoUrl;
    public String videoTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);
        videoId = getIntent().getStringExtra("videoId");
        videoUrl = getIntent().getStringExtra("url");
        videoTitle = getIntent().getStringExtra("title");
        isYoutubeVideo = !AppUtils.isBlank(videoId);
        ((TextView) findViewById(R.id.title)).setText(videoTitle);
        findViewById(R.id.share_button).setOnClickListener(new ActivityClickListener2(this, 28));
        if (savedInstanceState == null) {
            Fragment player = isYoutubeVideo ? YouTubePlayerFragment.newInstance(videoId) : PlayerControlsFragment.newInstance(videoUrl);
            getSupportFragmentManager().beginTransaction().replace(R.id.player_frame, player).commit();
        }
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
