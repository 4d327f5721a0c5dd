// Stand-in for ExoPlayer's media period queue (generated name s_2): c is the analytics collector
// told of the new queue of periods (u2).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.List;

public final class s_2 {
    public final Collector c;

    public s_2(Collector collector) {
        this.c = collector;
    }

    public interface Collector {
        /** updateMediaPeriodQueueInfo: the queue and the reading period. */
        void u2(List<MediaSource.MediaPeriodId> queue, Object readingPeriod);
    }
}
