package app.video;

import android.os.Handler;

/** Told of video renderer events. */
public interface VideoListener {
    void onVideoError(Exception error);

    /** Sends a renderer's events to its listener on the listener's handler (PairDispatchRunnable kind 4). */
    final class Dispatcher {
        private final Handler handler;
        public final VideoListener listener;

        public Dispatcher(Handler handler, VideoListener listener) {
            this.handler = handler;
            this.listener = listener;
        }
    }
}
