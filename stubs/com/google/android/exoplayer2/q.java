// Stand-in for ExoPlayer's MediaItem (generated name q): holds the real MediaItem (item); b is its
// local configuration, whose g is the DRM configuration (null when there is none).
package com.google.android.exoplayer2;

import android.net.Uri;

import androidx.annotation.Nullable;

public final class q {
    public final MediaItem item;
    public final Local b;

    private q(MediaItem item) {
        this.item = item;
        this.b = item.localConfiguration == null ? null : new Local(item.localConfiguration);
    }

    /** fromUri */
    public static q a(Uri uri) {
        return new q(MediaItem.fromUri(uri));
    }

    public static final class Local {
        @Nullable
        public final MediaItem.DrmConfiguration g;

        Local(MediaItem.LocalConfiguration configuration) {
            this.g = configuration.drmConfiguration;
        }
    }
}
