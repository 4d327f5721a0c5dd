// Stand-in for Glide's RequestOptions (generated name h_2): the real RequestOptions.
package r4;

import com.bumptech.glide.request.RequestOptions;

public final class h_2 extends RequestOptions {
    /** Options that crop the picture to a circle. */
    public static h_2 circleCropTransform() {
        return (h_2) new h_2().circleCrop();
    }
}
