package app.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/** Resource look-ups that work on every API level; hands on to AndroidX ResourcesCompat. */
public final class ResourcesHelper {
    /** A scratch TypedValue per thread for resource look-ups. */
    public static final ThreadLocal<TypedValue> typedValue = new ThreadLocal<>();

    private ResourcesHelper() {
    }

    /** Loads drawables with a theme. */
    public static final class DrawableLoader {
        private DrawableLoader() {
        }

        public static Drawable getDrawable(Resources resources, int drawableRes, Resources.Theme theme) {
            return ResourcesCompat.getDrawable(resources, drawableRes, theme);
        }
    }
}
