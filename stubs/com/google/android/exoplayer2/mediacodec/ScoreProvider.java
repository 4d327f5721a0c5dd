// Stand-in for ExoPlayer's MediaCodecUtil.ScoreProvider (private in the published class): getScore
// rates a decoder (a mediacodec.d_2) for a format; a higher score is preferred.
package com.google.android.exoplayer2.mediacodec;

public interface ScoreProvider {
    int getScore(Object decoderInfo);
}
