package app.res;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

/** Loads drawables by resource id, against a context or an explicit theme. */
public final class DrawableLoader {
    /** Scratch values per thread for resolving themed resources. */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();
    public static final ThreadLocal<TypedValue> typedValues = typedValueCache;

    private DrawableLoader() {
    }

    /** The drawable resId styled with context's theme. */
    public static Drawable load(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /** Loads against a given theme. */
    public static final class ThemedLoader {
        private ThemedLoader() {
        }

        public static Drawable load(Resources resources, int resId, Resources.Theme theme) {
            return ResourcesCompat.getDrawable(resources, resId, theme);
        }

        public static Drawable getDrawable(Resources resources, int resId, Resources.Theme theme) {
            return load(resources, resId, theme);
        }
    }

    /** The same themed loading, under the name the course screens use. */
    public static final class Compat {
        private Compat() {
        }

        public static Drawable getDrawable(Resources resources, int resId, Resources.Theme theme) {
            return ThemedLoader.load(resources, resId, theme);
        }
    }
}
