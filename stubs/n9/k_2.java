// Stand-in for ExoPlayer's DefaultAllocator (generated name k_2): the real one, trimming on reset,
// with the default segment size.
package n9;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DefaultAllocator;

public final class k_2 {
    public final DefaultAllocator allocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
}
