/*
 * Wraps a single Drawable as a resource that holds nothing extra to release and estimates its size
 * from the drawable's intrinsic dimensions.
 */
package app.ui.drawable;

import android.graphics.drawable.Drawable;

public final class SimpleDrawableResource extends DrawableResource<Drawable> {
    public SimpleDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final void recycle() { }

    @Override
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public final int getSize() {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // A 10 by 20 drawable gives 800. The floor of 1 matters when one dimension is negative and
        // the other positive: -1 by 20 gives -80, which becomes 1.
        return Math.max(1, width * height * 4);
    }
}
