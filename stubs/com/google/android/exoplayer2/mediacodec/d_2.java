// Stand-in for ExoPlayer's MediaCodecInfo (generated name d_2): hands on to the real one; e(format)
// says whether the decoder can play the format.
package com.google.android.exoplayer2.mediacodec;

import com.google.android.exoplayer2.n_2;

public final class d_2 {
    private final MediaCodecInfo info;

    public d_2(MediaCodecInfo info) {
        this.info = info;
    }

    /** isFormatSupported */
    public boolean e(n_2 format) throws MediaCodecUtil.DecoderQueryException {
        return info.isFormatSupported(format.format);
    }
}
