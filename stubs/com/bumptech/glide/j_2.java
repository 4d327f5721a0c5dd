// Stand-in for Glide's RequestManager (generated name j_2): hands on to the real RequestManager; each
// load starts an i_2 request builder on it.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;

public final class j_2 {
    private final RequestManager manager;
    private final Context context;

    j_2(RequestManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    private <T> i_2<T> as(Class<T> type) {
        return new i_2<>(Glide.get(context), manager, type, context);
    }

    /** load(Drawable) */
    public i_2<Drawable> load_3(Drawable drawable) {
        return (i_2<Drawable>) as(Drawable.class).load(drawable);
    }

    /** load(String url) */
    public i_2<Drawable> load_4(String url) {
        return (i_2<Drawable>) as(Drawable.class).load(url);
    }

    /** load(Integer resource id) */
    public i_2<Drawable> load_7(Integer resourceId) {
        return (i_2<Drawable>) as(Drawable.class).load(resourceId);
    }

    /** asBitmap */
    public i_2<Bitmap> asBitmap() {
        return (i_2<Bitmap>) as(Bitmap.class).apply(RequestOptions.decodeTypeOf(Bitmap.class));
    }
}
