package app.util;

import android.content.Context;

/** Reads dimensions off the resources. */
public class ResourceUtils {
    private ResourceUtils() {
    }

    /** The dimension resource in pixels; 0 (no resource) gives 0. */
    public static int getDimension(Context context, int resId) {
        return resId == 0 ? 0 : context.getResources().getDimensionPixelSize(resId);
    }
}
