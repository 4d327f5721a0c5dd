package app.youtube.player;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import java.util.Collection;

import app.dispatch2.BinaryDispatchRunnable;
import app.dispatch2.PairDispatchRunnable;
import app.youtube.listener.PlayerListener;

/**
 * The bridge the player page calls: each report is handed to the player's listeners on the main
 * thread (state changes PairDispatchRunnable kind 6, quality changes BinaryDispatchRunnable kind 4).
 */
public final class PlayerHolder {
    public final Owner player;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PlayerHolder(Owner player) {
        this.player = player;
    }

    @JavascriptInterface
    public void sendStateChange(String state) {
        mainHandler.post(new PairDispatchRunnable(this, PlayerState.parse(state), 6));
    }

    @JavascriptInterface
    public void sendPlaybackQualityChange(String quality) {
        mainHandler.post(new BinaryDispatchRunnable(this, PlaybackQuality.parse(quality), 4));
    }

    /** The player whose listeners hear the reports. */
    public interface Owner {
        Collection<PlayerListener> getListeners();

        Object getInstance();
    }
}
