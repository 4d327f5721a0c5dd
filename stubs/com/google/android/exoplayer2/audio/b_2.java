// Stand-in for ExoPlayer's AudioRendererEventListener (generated name b_2), as the app's glue calls
// it; a_2 stands for its EventDispatcher, whose listener is b.
package com.google.android.exoplayer2.audio;

public interface b_2 {
    /** onAudioDecoderReleased */
    void C(String decoderName);

    /** onAudioSinkError */
    void T(Exception error);

    final class a_2 {
        public final b_2 b;

        public a_2(b_2 listener) {
            this.b = listener;
        }
    }
}
