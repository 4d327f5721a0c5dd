package app.ui;

import android.view.View;

import app.listeners.YoutubePlayerClickListener;
import youtube.InitializationResult;

/**
 * Starts a course's demo video in a YouTube player once the player is ready: the video is loaded,
 * the overlay follows the playback (PlayerStateListener) and the play button restarts it.
 */
public final class PlayerHost implements com.google.android.youtube.player.a_2.b_2 {
    public final String videoId;
    public final Screen owner;

    public PlayerHost(String videoId, Screen owner) {
        this.videoId = videoId;
        this.owner = owner;
    }

    @Override
    public void Z2(com.google.android.youtube.player.a_2.f_2 provider, com.google.android.youtube.player.a_2 player) {
        com.google.android.youtube.player.internal.k_2 youTubePlayer = (com.google.android.youtube.player.internal.k_2) player;
        youTubePlayer.b(videoId);
        youTubePlayer.e(new PlayerStateListener(this));
        owner.playButton.setOnClickListener(new YoutubePlayerClickListener(player, 0));
        owner.overlay.setOnClickListener(new YoutubePlayerClickListener(player, 1));
    }

    /** A player that could not start leaves the overlay over the video. */
    @Override
    public void f3(com.google.android.youtube.player.a_2.f_2 provider, InitializationResult result) {
        owner.overlay.setVisibility(View.VISIBLE);
    }

    /** The views around the player: the overlay shown while the video does not play, and the play button. */
    public static final class Screen {
        public final View overlay;
        public final View playButton;

        public Screen(View overlay, View playButton) {
            this.overlay = overlay;
            this.playButton = playButton;
        }
    }
}
