// Stand-in for ExoPlayer's DefaultDrmSessionManagerProvider (generated name a_2): hands on to the real
// one; a(item) gives the DRM session manager for a media item.
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.q;

public final class a_2 {
    private final DefaultDrmSessionManagerProvider provider = new DefaultDrmSessionManagerProvider();

    public DrmSessionManager a(q mediaItem) {
        return provider.get(mediaItem.item);
    }
}
