// Stand-in for ExoPlayer's Metadata (generated name a_2): the metadata entries of a stream.
package k8;

import java.util.List;

public final class a_2 {
    public final List<Object> entries;

    public a_2(List<Object> entries) {
        this.entries = entries;
    }
}
