package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Binding of an upcoming class row of the timetable (upcomingrow_timetable). */
public final class UpcomingRowBinding {
    private final LinearLayout root;
    public final ImageView icon;
    public final View rowLayout;
    public final View upcomingtext;
    public final TextView viewpdfbutton;
    public final View youtubeliveTitle;
    public final View youtubevideobutton;

    public UpcomingRowBinding(LinearLayout root, ImageView icon, LinearLayout rowLayout, TextView upcomingtext, TextView viewpdfbutton, TextView youtubeliveTitle, LinearLayout youtubevideobutton) {
        this.root = root;
        this.icon = icon;
        this.rowLayout = rowLayout;
        this.upcomingtext = upcomingtext;
        this.viewpdfbutton = viewpdfbutton;
        this.youtubeliveTitle = youtubeliveTitle;
        this.youtubevideobutton = youtubevideobutton;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
