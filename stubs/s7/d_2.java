// Stand-in for ExoPlayer's DefaultLoadControl (generated name d_2); a_2 stands for its Builder and
// hands on to the real one.
package s7;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;

public final class d_2 {
    private d_2() {
    }

    public static final class a_2 {
        private final DefaultLoadControl.Builder builder = new DefaultLoadControl.Builder();

        /** build */
        public DefaultLoadControl a() {
            return builder.build();
        }

        /** setAllocator */
        public void b(n9.k_2 allocator) {
            builder.setAllocator(allocator.allocator);
        }

        /** setBufferDurationsMs: keep between minMs and maxMs buffered; default start thresholds. */
        public void c(int minMs, int maxMs) {
            builder.setBufferDurationsMs(minMs, maxMs,
                    DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS,
                    DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS);
        }

        /** setPrioritizeTimeOverSizeThresholds(true) */
        public void d() {
            builder.setPrioritizeTimeOverSizeThresholds(true);
        }

        /** setTargetBufferBytes(unset): the buffer size follows the tracks. */
        public void e() {
            builder.setTargetBufferBytes(C.LENGTH_UNSET);
        }
    }
}
