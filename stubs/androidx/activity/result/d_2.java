// Stand-in for a small library helper class (generated name d_2) of shared one-line helpers:
// reading a field's text, inflating a list row, and string building.
package androidx.activity.result;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

public final class d_2 {
    private d_2() {
    }

    /** Inflates layout for a row of parent (not attached when attach is false). */
    public static View d(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    /** The field's text without surrounding blanks. */
    public static String e(EditText editText) {
        return editText.getText().toString().trim();
    }

    /** builder's text followed by text. */
    public static String g(String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    /** builder's text followed by text. */
    public static String i(StringBuilder builder, String text) {
        return builder.append(text).toString();
    }
}
