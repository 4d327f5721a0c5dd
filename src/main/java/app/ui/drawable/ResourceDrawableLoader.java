/*
 * Loads a drawable resource through the compat loader while that loader works. Otherwise it falls
 * back to a themed loader. A static flag switches the compat path off for good once its classes
 * prove missing.
 */
package app.ui.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import app.res.DrawableLoader;

public final class ResourceDrawableLoader {

    /**
     * Shared across threads, hence volatile; it is only ever set to false, so one failure disables
     * the compat path for the rest of the process.
     */
    public static volatile boolean useAppCompat = true;

    public static Drawable loadDrawable(Context context, Context resourceContext, int resId, Resources.Theme theme) {
        try {
            if (useAppCompat) {
                // When a theme is given, it is applied by wrapping resourceContext, so the
                // drawable resolves its theme attributes against it.
                return drawables.CompatDrawables.getDrawable(theme != null ? new themes.ThemedContext(resourceContext, theme) : resourceContext, resId);
            }
        } catch (NoClassDefFoundError ignored) {
            // Skip the compat loader from now on.
            useAppCompat = false;
        } catch (IllegalStateException e) {
            // Only fall back when the resource belongs to another package.
            if (context.getPackageName().equals(resourceContext.getPackageName())) {
                // In the caller's own package the error is not a cross-package case, so it
                // propagates.
                throw e;
            } else {
                return contexts.ContextDrawables.getDrawable(resourceContext, resId);
            }
        } catch (Resources.NotFoundException e) {
            // Fall through to the themed loader below.
        }

        // Without an explicit theme, the resource context's own theme is used.
        if (theme == null) {
            theme = resourceContext.getTheme();
        }
        ThreadLocal<TypedValue> typedValues = DrawableLoader.typedValues;
        return DrawableLoader.ThemedLoader.getDrawable(resourceContext.getResources(), resId, theme);
    }
}
