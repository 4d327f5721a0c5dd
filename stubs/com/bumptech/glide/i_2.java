// Stand-in for Glide's RequestBuilder (generated name i_2): the real RequestBuilder, made by j_2.
package com.bumptech.glide;

import android.content.Context;

public final class i_2<T> extends RequestBuilder<T> {
    i_2(Glide glide, RequestManager manager, Class<T> type, Context context) {
        super(glide, manager, type, context);
    }

    /** load(String url) */
    public i_2<T> load_5(String url) {
        return (i_2<T>) load(url);
    }
}
