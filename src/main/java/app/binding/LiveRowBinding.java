package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Binding of a live class row of the timetable (timetableliverow). */
public final class LiveRowBinding {
    public final LinearLayout rootView;
    public final LinearLayout dataLayout;
    public final ImageView icon;
    public final LinearLayout imageLayout;
    public final LinearLayout rowLayout;
    public final ImageView play;
    public final TextView viewpdfbutton;
    public final TextView viewpdfbutton2;
    public final TextView youtubeliveTitle;
    public final LinearLayout youtubevideobutton;

    public LiveRowBinding(LinearLayout rootView, LinearLayout dataLayout, ImageView icon, LinearLayout imageLayout, LinearLayout rowLayout, ImageView play, TextView viewpdfbutton, TextView viewpdfbutton2, TextView youtubeliveTitle, LinearLayout youtubevideobutton) {
        this.rootView = rootView;
        this.dataLayout = dataLayout;
        this.icon = icon;
        this.imageLayout = imageLayout;
        this.rowLayout = rowLayout;
        this.play = play;
        this.viewpdfbutton = viewpdfbutton;
        this.viewpdfbutton2 = viewpdfbutton2;
        this.youtubeliveTitle = youtubeliveTitle;
        this.youtubevideobutton = youtubevideobutton;
    }
}
