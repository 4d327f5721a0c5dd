/*
 * Adapts one prebuilt DefaultDrmSessionManager to the player's per-item supplier interface. The
 * media item argument is ignored, so every item receives that single manager.
 */
package app.listeners;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManager;

import app.player.DrmSessionManagerSupplier;

public final class DrmSessionProvider implements DrmSessionManagerSupplier {

    /**
     * Set once at construction and never replaced.
     */
    public final DefaultDrmSessionManager drmSessionManager;

    public DrmSessionProvider(DefaultDrmSessionManager drmSessionManager) {
        this.drmSessionManager = drmSessionManager;
    }

    // Hands out the same session manager for every media item.
    @Override
    public final DrmSessionManager getDrmSessionManager(com.google.android.exoplayer2.q item) {
        final DefaultDrmSessionManager drmSessionManager = this.drmSessionManager;
        return drmSessionManager;
    }
}
