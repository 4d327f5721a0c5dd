package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding of a row in one of two layouts: a video row of a course's content (the RelativeLayout
 * constructor) or a download row (the LinearLayout constructor). The fields of the other layout
 * stay null.
 */
public final class ItemLinearBinding {
    private final View root;

    // video row
    public final TextView durationText;
    public final LinearLayout durationLayout;
    public final ImageView iconView;
    public final ImageView lockIcon;
    public final LinearLayout mainLayout;
    public final LinearLayout playLayout;
    public final TextView timeText;
    public final LinearLayout timeLayout;
    public final TextView titleText;
    public final TextView upcomingDateText;
    public final LinearLayout upcomingLayout;
    public final TextView pdfButton;
    public final TextView pdfButton2;

    // download row
    public final View actionButton;
    public final TextView actionText;
    public final View downloadInfoLayout;
    public final View downloadSpeed;
    public final View expired;
    public final View icon;
    public final View itemLayout;
    public final View progress;
    public final View progressBar;
    public final View remainingTime;
    public final View remove;
    public final View status;
    public final View title;

    public ItemLinearBinding(RelativeLayout root, TextView durationText, LinearLayout durationLayout, ImageView iconView, ImageView lockIcon, LinearLayout mainLayout, LinearLayout playLayout, TextView timeText, LinearLayout timeLayout, TextView titleText, TextView upcomingDateText, LinearLayout upcomingLayout, TextView pdfButton, TextView pdfButton2) {
        this.root = root;
        this.durationText = durationText;
        this.durationLayout = durationLayout;
        this.iconView = iconView;
        this.lockIcon = lockIcon;
        this.mainLayout = mainLayout;
        this.playLayout = playLayout;
        this.timeText = timeText;
        this.timeLayout = timeLayout;
        this.titleText = titleText;
        this.upcomingDateText = upcomingDateText;
        this.upcomingLayout = upcomingLayout;
        this.pdfButton = pdfButton;
        this.pdfButton2 = pdfButton2;
        this.actionButton = null;
        this.actionText = null;
        this.downloadInfoLayout = null;
        this.downloadSpeed = null;
        this.expired = null;
        this.icon = iconView;
        // a tap on the row acts as a tap on its play area
        this.itemLayout = playLayout;
        this.progress = null;
        this.progressBar = null;
        this.remainingTime = null;
        this.remove = null;
        this.status = null;
        this.title = titleText;
    }

    public ItemLinearBinding(LinearLayout root, LinearLayout actionButton, TextView actionText, LinearLayout downloadInfoLayout, TextView downloadSpeed, TextView expired, ImageView icon, LinearLayout itemLayout, TextView progress, ProgressBar progressBar, TextView remainingTime, TextView remove, TextView status, TextView title) {
        this.root = root;
        this.durationText = null;
        this.durationLayout = null;
        this.iconView = icon;
        this.lockIcon = null;
        this.mainLayout = itemLayout;
        this.playLayout = null;
        this.timeText = null;
        this.timeLayout = null;
        this.titleText = title;
        this.upcomingDateText = null;
        this.upcomingLayout = null;
        this.pdfButton = null;
        this.pdfButton2 = null;
        this.actionButton = actionButton;
        this.actionText = actionText;
        this.downloadInfoLayout = downloadInfoLayout;
        this.downloadSpeed = downloadSpeed;
        this.expired = expired;
        this.icon = icon;
        this.itemLayout = itemLayout;
        this.progress = progress;
        this.progressBar = progressBar;
        this.remainingTime = remainingTime;
        this.remove = remove;
        this.status = status;
        this.title = title;
    }

    public View getRoot() {
        return root;
    }
}
