package app.viewbinding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** Binding of a card row that shows one line of text (developer_option_layout): the card and its title. */
public final class SliderHolder {
    public final CardView root;
    public final TextView title;
    /** Which card layout this binds (4: a developer option row). */
    public final int kind;

    public SliderHolder(CardView root, TextView title, int kind) {
        this.root = root;
        this.title = title;
        this.kind = kind;
    }
}
