// Stand-in for Glide's Glide class (generated name c_2) and its request-manager lookup: hands on to
// the real Glide; e(context) gives the lookup, g/i/m/n the request manager of a context, activity or
// fragment.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class c_2 {
    private c_2() {
    }

    /** The request-manager lookup (Glide.getRetriever). */
    public static c_2 e(Context context) {
        return new c_2();
    }

    /** The request manager of a context (Glide.with). */
    public j_2 g(Context context) {
        return new j_2(Glide.with(context), context);
    }

    /** The request manager of an activity (Glide.with). */
    public j_2 i(Activity activity) {
        return new j_2(Glide.with(activity), activity);
    }

    /** Glide.with(fragment) */
    public static j_2 m(Fragment fragment) {
        return new j_2(Glide.with(fragment), fragment.requireContext());
    }

    /** Glide.with(activity) */
    public static j_2 n(FragmentActivity activity) {
        return new j_2(Glide.with(activity), activity);
    }
}
