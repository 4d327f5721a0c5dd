package app.source;

import android.os.Handler;

import com.google.android.exoplayer2.s_2;
import com.google.android.exoplayer2.source.MediaSource;

/**
 * The periods queued for playing: each change is sent to the queue's collector on the
 * collector's handler (TripleDispatchRunnable, default case), with the period being read.
 */
public final class MediaSourceInfo {
    private final s_2 queue;
    private final Handler collectorHandler;

    public MediaSourceInfo(s_2 queue, Handler collectorHandler) {
        this.queue = queue;
        this.collectorHandler = collectorHandler;
    }

    /** The period being read. */
    public static final class PeriodId {
        public final MediaSource.MediaPeriodId id;

        public PeriodId(MediaSource.MediaPeriodId id) {
            this.id = id;
        }
    }
}
