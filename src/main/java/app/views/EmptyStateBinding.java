package app.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The empty-state block of a list screen (a "no data" layout): its root and its message text. */
public final class EmptyStateBinding {
    public final View root;
    public final TextView emptyText;

    private EmptyStateBinding(View root, TextView emptyText) {
        this.root = root;
        this.emptyText = emptyText;
    }

    public static EmptyStateBinding bind(View view) {
        TextView text = findText(view);
        if (text == null) {
            throw new NullPointerException("Missing the message text of " + view.getResources().getResourceName(view.getId()));
        }
        return new EmptyStateBinding(view, text);
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView text = findText(group.getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }
}
