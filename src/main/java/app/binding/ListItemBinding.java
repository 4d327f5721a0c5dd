/*
 * Holds references for list-item layouts through two constructors that take kind from the caller
 * instead of fixing it. The second constructor stores a FormHelper toolbar wrapper in extraData.
 * getRootLayout returns the root cast to LinearLayout.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.FormHelper;

public final class ListItemBinding {
    // Tells which layout this binding was built for
    public final int kind;
    public final ViewGroup root;
    public final View contentView;
    public final TextView titleText;
    public final View actionView;
    /**
     * Typed as Object because the second constructor accepts any object here, while the first
     * passes a View.
     */
    public final Object extraView;
    public final Object extraData;

    public ListItemBinding(
            ViewGroup root,
            View contentView,
            TextView titleText,
            View actionView,
            View extraView,
            Object extraData,
            int kind
    ) {
        this.kind = kind;
        this.root = root;
        this.contentView = contentView;
        this.titleText = titleText;
        this.actionView = actionView;
        this.extraView = extraView;
        this.extraData = extraData;
    }

    public LinearLayout getRootLayout() {
        // All three paths perform the same cast, so kind has no effect on the result.
        switch (kind) {
            case 0: return (LinearLayout) root;
            case 1: return (LinearLayout) root;
        }
        return (LinearLayout) root;
    }

    public ListItemBinding(
            LinearLayout root,
            ViewGroup contentView,
            ViewGroup actionView,
            Object extraView,
            TextView titleText,
            FormHelper toolbarBinding,
            int kind
    ) {
        this.kind = kind;
        this.root = root;
        this.contentView = contentView;
        this.actionView = actionView;
        this.extraView = extraView;
        this.titleText = titleText;
        // The toolbar wrapper ends up in extraData, not in extraView.
        this.extraData = toolbarBinding;
    }
}
