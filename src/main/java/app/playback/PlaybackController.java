package app.playback;

import android.os.Handler;

import app.dispatch2.SingleDispatchRunnable;

/** Refreshes what shows the playback (position, controls) after a delay, on its handler. */
public final class PlaybackController {
    private final Handler handler;
    private final Runnable onRefresh;

    public PlaybackController(Handler handler, Runnable onRefresh) {
        this.handler = handler;
        this.onRefresh = onRefresh;
    }

    public void scheduleRefresh(long delayMs) {
        handler.postDelayed(new SingleDispatchRunnable(this, 17), delayMs);
    }

    public void refresh() {
        onRefresh.run();
    }
}
