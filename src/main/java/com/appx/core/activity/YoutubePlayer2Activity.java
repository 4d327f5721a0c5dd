package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.defence.zone.R;

import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher2;
import app.util.AppUtils;

/**
 * A YouTube video ("url" or "videoId", with its "title"): its title, watching it on YouTube, and
 * sharing it.
 */
public class YoutubePlayer2Activity extends CheckoutActivity {
    /** ClickDispatcher2 shares the video in its default branch. */
    private static final int SHARE = 29;

    public String videoId;
    public String videoTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player2);
        videoId = getIntent().getStringExtra("videoId");
        if (videoId == null) {
            videoId = AppUtils.getYoutubeVideoId(getIntent().getStringExtra("url"));
        }
        videoTitle = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.youtube_title)).setText(videoTitle);
        findViewById(R.id.youtube_back).setOnClickListener(v -> finish());
        findViewById(R.id.youtube_watch).setOnClickListener(v -> AppUtils.openUrl(this, "https://www.youtube.com/watch?v=" + videoId));
        findViewById(R.id.youtube_share).setOnClickListener(new ClickDispatcher2(this, SHARE));
    }
}
