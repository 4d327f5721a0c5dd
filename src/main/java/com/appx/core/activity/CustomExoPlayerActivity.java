package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.appx.core.model.CustomExoPlayerBundle;
import com.defence.zone.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.List;

import app.binding.ElementBinding;
import app.binding.FormHelper;
import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher2;
import app.util.AppUtils;

/**
 * Plays one video (extra "model", a CustomExoPlayerBundle with its address and title), such as a
 * test's solution video, with a speed choice and full screen.
 */
public class CustomExoPlayerActivity extends CheckoutActivity {
    /** Mode-2 holder: textView is the PlayerView, webView its container, imageView the speed spinner. */
    public ElementBinding binding;
    public ImageView fullScreenBtn;
    public boolean isFullScreen;
    public ExoPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_custom_exo_player, null, false);
        setContentView(root);
        PlayerView playerView = ViewCompat.requireViewById(root, R.id.player_view);
        MaterialSpinner spinner = ViewCompat.requireViewById(root, R.id.spinner);
        TextView title = ViewCompat.requireViewById(root, R.id.title);
        binding = new ElementBinding((LinearLayout) root, spinner, title, FormHelper.bind(ViewCompat.requireViewById(root, R.id.toolbar)),
                playerView, ViewCompat.requireViewById(root, R.id.player_container));
        fullScreenBtn = ViewCompat.requireViewById(root, R.id.fullscreen_button);
        fullScreenBtn.setOnClickListener(new ClickDispatcher2(this, 4));

        CustomExoPlayerBundle video = (CustomExoPlayerBundle) getIntent().getSerializableExtra("model");
        player = new ExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        if (video != null) {
            title.setText(video.getTitle());
            player.setMediaItem(MediaItem.fromUri(video.getUrl()));
            player.prepare();
            player.play();
        }
        List<String> speeds = AppUtils.getSpeedOptions();
        spinner.setItems(speeds);
        spinner.setSelectedIndex(speeds.indexOf("1x"));
        spinner.setOnItemSelectedListener((view, position, id, item) ->
                player.setPlaybackSpeed(Float.parseFloat(speeds.get(position).replace("x", ""))));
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
