package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** Views of an installment row (course_installment_item_layout); the card is also the root. */
public final class InstallmentBinding {
    public final CardView root;
    public final CardView card;
    public final ImageView leading;
    public final TextView no;
    public final TextView price;
    public final FrameLayout status;
    public final TextView title;
    public final int kind;

    public InstallmentBinding(CardView root, CardView card, ImageView leading, TextView no, TextView price,
                              FrameLayout status, TextView title, int kind) {
        this.root = root;
        this.card = card;
        this.leading = leading;
        this.no = no;
        this.price = price;
        this.status = status;
        this.title = title;
        this.kind = kind;
    }
}
