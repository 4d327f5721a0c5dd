package app.binding;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/** The OMR answer sheet panel: the rows of bubbles, previous/next question and submit. */
public final class OmrPanelBinding {
    public final LinearLayout root;
    public final RecyclerView sheet;
    public final Button previous;
    public final Button next;
    public final Button submit;

    public OmrPanelBinding(LinearLayout root, RecyclerView sheet, Button previous, Button next, Button submit) {
        this.root = root;
        this.sheet = sheet;
        this.previous = previous;
        this.next = next;
        this.submit = submit;
    }
}
