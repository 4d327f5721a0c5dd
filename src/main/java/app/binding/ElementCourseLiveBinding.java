package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The views of a live-class row (element_course_live). */
public final class ElementCourseLiveBinding {
    private final LinearLayout root;
    public final LinearLayout dataLayout;
    public final ImageView image;
    public final LinearLayout itemLayout;
    public final ImageView lock;
    public final ImageView play;
    public final TextView title;
    public final TextView viewPdf;
    public final TextView viewPdf2;
    public final LinearLayout watch;

    public ElementCourseLiveBinding(LinearLayout root, LinearLayout dataLayout, ImageView image, LinearLayout itemLayout,
            ImageView lock, ImageView play, TextView title, TextView viewPdf, TextView viewPdf2, LinearLayout watch) {
        this.root = root;
        this.dataLayout = dataLayout;
        this.image = image;
        this.itemLayout = itemLayout;
        this.lock = lock;
        this.play = play;
        this.title = title;
        this.viewPdf = viewPdf;
        this.viewPdf2 = viewPdf2;
        this.watch = watch;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
