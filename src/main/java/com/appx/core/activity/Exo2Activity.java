package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.defence.zone.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;

import app.listeners.CheckoutActivity;
import app.listeners.ClickActionHandler;

/** Plays the video at the extra "url" (titled "title") with a full-screen toggle. */
public class Exo2Activity extends CheckoutActivity {
    public Binding binding;
    public ImageView fullScreenBtn;
    public boolean isFullScreen;
    public ExoPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_exo2, null, false);
        setContentView(root);
        binding = new Binding(ViewCompat.requireViewById(root, R.id.player_view));
        ((TextView) ViewCompat.requireViewById(root, R.id.title)).setText(getIntent().getStringExtra("title"));
        fullScreenBtn = ViewCompat.requireViewById(root, R.id.fullscreen_button);
        fullScreenBtn.setOnClickListener(new ClickActionHandler(this, 5));
        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            player.setMediaItem(MediaItem.fromUri(url));
            player.prepare();
            player.play();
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

    public static final class Binding {
        public final PlayerView playerView;

        Binding(PlayerView playerView) {
            this.playerView = playerView;
        }
    }
}
