package app.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Binding of a list screen's no-network block: the block and its message text. */
public final class FormHelper {
    public final View container;
    public final TextView message;

    private FormHelper(View container, TextView message) {
        this.container = container;
        this.message = message;
    }

    public static FormHelper bind(View view) {
        TextView message = findText(view);
        if (message == null) {
            throw new NullPointerException("Missing the message text of " + view.getResources().getResourceName(view.getId()));
        }
        return new FormHelper(view, message);
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView text = findText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
