package app.adapter;

import android.content.Context;
import android.widget.Toast;

/** Toasts of a string resource; duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
public final class ToastUtils {
    private ToastUtils() {
    }

    /** Shows the text of resId, read from textContext, in context. */
    public static void showToast(Context context, int resId, Context textContext, int duration) {
        Toast.makeText(context, textContext.getString(resId), duration).show();
    }

    public static void showMessage(Context context, int resId, Context textContext, int duration) {
        showToast(context, resId, textContext, duration);
    }

    public static void show(Context context, int resId, Context textContext, int duration) {
        showToast(context, resId, textContext, duration);
    }
}
