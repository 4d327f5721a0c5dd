package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The views of a recent-class row (recent_classes_item_layout). */
public final class ButtonBinding {
    public final LinearLayout root;
    public final TextView durationText;
    public final LinearLayout durationLayout;
    public final ImageView icon;
    public final ImageView lock;
    public final LinearLayout playLayout;
    /** The row's play control; a tap on the row is passed on to it. */
    public final LinearLayout button;
    public final TextView timeText;
    public final LinearLayout timeLayout;
    public final TextView titleText;
    public final TextView pdfLinkButton;
    public final TextView pdfLink2Button;

    public ButtonBinding(LinearLayout root, TextView durationText, LinearLayout durationLayout, ImageView icon, ImageView lock,
            LinearLayout playLayout, TextView timeText, LinearLayout timeLayout, TextView titleText, TextView pdfLinkButton,
            TextView pdfLink2Button) {
        this.root = root;
        this.durationText = durationText;
        this.durationLayout = durationLayout;
        this.icon = icon;
        this.lock = lock;
        this.playLayout = playLayout;
        this.button = playLayout;
        this.timeText = timeText;
        this.timeLayout = timeLayout;
        this.titleText = titleText;
        this.pdfLinkButton = pdfLinkButton;
        this.pdfLink2Button = pdfLink2Button;
    }
}
