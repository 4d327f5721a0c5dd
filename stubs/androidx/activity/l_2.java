// Stand-in for a small library helper class (generated name l_2) of shared one-line helpers:
// inflating a list row, checking an empty field, and showing a price line.
package androidx.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class l_2 {
    private l_2() {
    }

    /** Inflates layout for a row of parent (not attached when attach is false). */
    public static View c(ViewGroup parent, int layout, ViewGroup root, boolean attach, String expression) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
        Intrinsics.checkNotNullExpressionValue(view, expression);
        return view;
    }

    /** True when the field holds nothing but blanks. */
    public static boolean m(EditText editText) {
        return editText.getText().toString().trim().isEmpty();
    }

    /** Shows label followed by value in textView. */
    public static void l(String label, int value, TextView textView) {
        textView.setText(label + value);
    }
}
