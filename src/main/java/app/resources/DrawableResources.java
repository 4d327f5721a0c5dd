package app.resources;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

/** Drawables by resource id, for a context or for given resources and theme. */
public final class DrawableResources {
    private DrawableResources() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /** Loads against given resources and theme. */
    public static final class Ticket {
        private Ticket() {
        }

        public static Drawable getDrawable(Resources resources, int resId, Resources.Theme theme) {
            return ResourcesCompat.getDrawable(resources, resId, theme);
        }
    }
}
