// Stand-in for ExoPlayer's ProgressiveMediaSource as built through its internal constructor (named
// source.ProgressiveVideoSource here): hands on to the real ProgressiveMediaSource from its Factory.
package source;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.q;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.WrappingMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

public final class ProgressiveVideoSource extends WrappingMediaSource {
    public ProgressiveVideoSource(q mediaItem, DataSource.Factory dataSourceFactory,
                                  ProgressiveMediaExtractor.Factory extractorFactory, DrmSessionManager drmSessionManager,
                                  LoadErrorHandlingPolicy loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes) {
        super(new ProgressiveMediaSource.Factory(dataSourceFactory, extractorFactory, item -> drmSessionManager,
                loadErrorHandlingPolicy, continueLoadingCheckIntervalBytes).createMediaSource(mediaItem.item));
    }
}
