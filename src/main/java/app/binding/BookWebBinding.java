package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A study-material row (element_book_web). */
public final class BookWebBinding {
    private final ConstraintLayout root;
    public final Button button;
    public final Button demo;
    public final ImageView image;
    public final ConstraintLayout layout;
    public final TextView title;

    public BookWebBinding(ConstraintLayout root, Button button, Button demo, ImageView image, ConstraintLayout layout, TextView title) {
        this.root = root;
        this.button = button;
        this.demo = demo;
        this.image = image;
        this.layout = layout;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
