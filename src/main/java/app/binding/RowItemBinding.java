package app.binding;

import android.view.View;

import com.amplifyframework.devmenu.ClickActionListener;

/** Binding of a list row whose inner content forwards a tap to the row itself. */
public final class RowItemBinding {
    public final View root;
    public final View content;

    public RowItemBinding(View root, View content) {
        this.root = root;
        this.content = content;
        content.setOnClickListener(new ClickActionListener(this, 28));
    }
}
