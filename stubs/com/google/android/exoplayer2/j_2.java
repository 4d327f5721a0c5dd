// Stand-in for ExoPlayer's ExoPlayer (generated name j_2); b_2 stands for ExoPlayer.Builder and hands
// on to the real one: b the bandwidth meter, c the load control, a() builds the player (a k_2).
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class j_2 {
    private j_2() {
    }

    public static final class b_2 {
        private final ExoPlayer.Builder builder;

        public b_2(Context context) {
            builder = new ExoPlayer.Builder(context);
        }

        /** build */
        public k_2 a() {
            return new k_2(builder.build());
        }

        /** setBandwidthMeter */
        public void b(BandwidthMeter bandwidthMeter) {
            builder.setBandwidthMeter(bandwidthMeter);
        }

        /** setLoadControl */
        public void c(LoadControl loadControl) {
            builder.setLoadControl(loadControl);
        }
    }
}
