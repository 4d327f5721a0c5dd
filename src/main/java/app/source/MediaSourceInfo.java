package app.source;

import android.os.Handler;

import com.google.android.exoplayer2.s_2;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.List;

import app.dispatch2.TripleDispatchRunnable;

/**
 * The periods queued for playing: each change is sent to the queue's collector on the
 * collector's handler (TDR, default case), with the period being read.
 */
public final class MediaSourceInfo {
    private final s_2 queue;
    private final Handler collectorHandler;

    public MediaSourceInfo(s_2 queue, Handler collectorHandler) {
        this.queue = queue;
        this.collectorHandler = collectorHandler;
    }

    public void notifyQueueUpdate(List<MediaSource.MediaPeriodId> periods, PeriodId reading) {
        com.google.common.collect.r_2.a_2<MediaSource.MediaPeriodId> builder = new com.google.common.collect.r_2.a_2<>();
        for (MediaSource.MediaPeriodId period : periods) {
            builder.add(period);
        }
        collectorHandler.post(new TripleDispatchRunnable(queue, builder, reading, 1));
    }

    /** The period being read. */
    public static final class PeriodId {
        public final MediaSource.MediaPeriodId id;

        public PeriodId(MediaSource.MediaPeriodId id) {
            this.id = id;
        }
    }
}
