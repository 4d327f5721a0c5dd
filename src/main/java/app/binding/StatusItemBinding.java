/*
 * Holds references for small status rows: a root, a title view, a subtitle view and an icon. One
 * constructor takes kind from the caller. The other fixes kind at 2 for a layout whose title and
 * subtitle are TextViews and whose icon is an ImageView.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class StatusItemBinding {
    // Tells which layout this binding was built for
    public final int kind;
    public final ViewGroup root;
    public final View titleView;
    public final View subtitleView;
    /**
     * Typed as Object because the first constructor accepts any object here.
     */
    public final Object iconView;

    public StatusItemBinding(ViewGroup root, ViewGroup titleView, ViewGroup subtitleView, Object iconView, int kind) {
        this.kind = kind;
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }

    public StatusItemBinding(LinearLayout root, TextView titleView, ImageView iconView, TextView subtitleView) {
        kind = 2;
        this.root = root;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

    public LinearLayout getRootLayout() {
        // Both paths cast the root the same way, whatever the kind.
        switch (kind) {
            case 0: return (LinearLayout) root;
        }
        return (LinearLayout) root;
    }
}
