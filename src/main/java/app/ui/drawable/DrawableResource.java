package app.ui.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import frames.FrameDrawable;
import resource.DataResource;
import resource.Preparable;

import java.util.Objects;

/**
 *
 * @param <T> The type of wrapped {@link android.graphics.drawable.Drawable}.
 */
public abstract class DrawableResource<T extends Drawable> implements DataResource, Preparable {
    /**
     * Never null, because the constructor rejects null.
     */
    public final T drawable;

    public DrawableResource(T drawable) {
        Objects.requireNonNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    /**
     * Returns a new {@code Drawable} from the wrapped drawable's
     * {@link android.graphics.drawable.Drawable.ConstantState} if it has one, or else the wrapped {@code Drawable}.
     */
    @Override
    public final Object get() {
        Drawable.ConstantState constantState = drawable.getConstantState();
        // newDrawable gives each caller its own instance, so bounds or alpha set on one copy leave
        // the others alone. Without constant state, every caller shares this one drawable.
        return constantState == null ? drawable : constantState.newDrawable();
    }

    /** Calls {@link android.graphics.Bitmap#prepareToDraw()} on contained Bitmap if possible. */
    @Override
    public void prepare() {
        T toWarm = drawable;
        // Only bitmap-backed drawables have a bitmap to warm; any other type does nothing.
        if (toWarm instanceof BitmapDrawable) {
            ((BitmapDrawable) toWarm).getBitmap().prepareToDraw();
        } else if (toWarm instanceof FrameDrawable) {
            ((FrameDrawable) toWarm).getBitmap().prepareToDraw();
        }
    }
}
