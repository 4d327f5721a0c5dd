// Stand-in for Material's Snackbar under the generated member names some callers use (generated name
// c_2): k(view, text, duration) makes a real Snackbar, m() shows it.
package com.google.android.material.snackbar;

import android.view.View;

public final class c_2 {
    public static final int LENGTH_SHORT = Snackbar.LENGTH_SHORT;

    private final Snackbar snackbar;

    private c_2(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    /** make */
    public static c_2 k(View view, CharSequence text, int duration) {
        return new c_2(Snackbar.make(view, text, duration));
    }

    /** show */
    public void m() {
        snackbar.show();
    }
}
