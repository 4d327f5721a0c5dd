// Stand-in for Glide's DiskCacheStrategy (generated name l_2): a is DiskCacheStrategy.ALL.
package b4;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class l_2 {
    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;

    private l_2() {
    }
}
