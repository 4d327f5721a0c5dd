// Stand-in for ExoPlayer's DefaultBandwidthMeter (generated name m_2); b_2 stands for its Builder and
// hands on to the real one.
package n9;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public final class m_2 {
    private m_2() {
    }

    public static final class b_2 {
        private final DefaultBandwidthMeter.Builder builder;

        public b_2(Context context) {
            builder = new DefaultBandwidthMeter.Builder(context);
        }

        /** build */
        public DefaultBandwidthMeter a() {
            return builder.build();
        }
    }
}
