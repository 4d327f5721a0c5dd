package app.player;

import com.google.android.exoplayer2.drm.DrmSessionManager;

/** Gives the DRM session manager for a media item. */
public interface DrmSessionManagerSupplier {
    DrmSessionManager getDrmSessionManager(com.google.android.exoplayer2.q item);
}
