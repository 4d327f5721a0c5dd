// Stand-in for ExoPlayer's DashMediaSource as the app's glue reaches it (generated name d_2; the
// published DashMediaSource keeps its manifest processing private): A(scheduleRefresh) hands the
// current manifest on to the source's listener, which loads the next one when asked to.
package com.google.android.exoplayer2.source.dash;

public final class d_2 {
    /** Told to process the current manifest. */
    public interface ManifestListener {
        void onManifest(boolean scheduleRefresh);
    }

    private final ManifestListener listener;

    public d_2(ManifestListener listener) {
        this.listener = listener;
    }

    /** processManifest */
    public void A(boolean scheduleRefresh) {
        listener.onManifest(scheduleRefresh);
    }
}
