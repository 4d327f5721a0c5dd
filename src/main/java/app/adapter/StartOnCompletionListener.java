/*
 * Loops a MediaPlayer by calling start again from its completion callback; INSTANCE is a stateless
 * listener that can be shared by any number of players.
 */
package app.adapter;

import android.media.MediaPlayer;

/** Restarts playback whenever the player completes. */
public final class StartOnCompletionListener implements MediaPlayer.OnCompletionListener {
    public static final StartOnCompletionListener INSTANCE = new StartOnCompletionListener();

    @Override
    public final void onCompletion(MediaPlayer player) {
        player.start();
    }
}
