// Stand-in for ExoPlayer's Format (generated name n_2): holds the real Format.
package com.google.android.exoplayer2;

public final class n_2 {
    public final Format format;

    public n_2(Format format) {
        this.format = format;
    }
}
