// Stand-in for ExoPlayer's PlaybackParameters (generated name v_2): holds the real ones; d is the
// default (normal speed).
package com.google.android.exoplayer2;

public final class v_2 {
    public static final v_2 d = new v_2(PlaybackParameters.DEFAULT);

    public final PlaybackParameters parameters;

    public v_2(float speed) {
        this(new PlaybackParameters(speed));
    }

    private v_2(PlaybackParameters parameters) {
        this.parameters = parameters;
    }
}
