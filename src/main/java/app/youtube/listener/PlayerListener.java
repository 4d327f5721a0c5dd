package app.youtube.listener;

import app.youtube.player.PlaybackQuality;
import app.youtube.player.PlayerState;

/** Told of the YouTube player's changes. */
public interface PlayerListener {
    void onStateChange(Object player, PlayerState state);

    void onPlaybackQualityChange(Object player, PlaybackQuality quality);
}
