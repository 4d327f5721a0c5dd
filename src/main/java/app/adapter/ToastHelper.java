package app.adapter;

import android.content.Context;

/** Toasts of a string resource (see ToastUtils). */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(Context context, int resId, Context textContext, int duration) {
        ToastUtils.showToast(context, resId, textContext, duration);
    }
}
