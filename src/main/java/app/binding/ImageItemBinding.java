package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of an image row of a course's content: its thumbnail and title. A tap on the row opens
 * the image full screen.
 */
public class ImageItemBinding {
    private final View root;
    public final ImageView thumbnailView;
    public final TextView titleView;

    public ImageItemBinding(View root, ImageView thumbnailView, TextView titleView) {
        this.root = root;
        this.thumbnailView = thumbnailView;
        this.titleView = titleView;
    }

    public View getRoot() {
        return root;
    }
}
