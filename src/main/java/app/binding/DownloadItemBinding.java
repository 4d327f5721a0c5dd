package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Two layouts share this class: a row of the downloaded videos (element_new_download_video) and
 * the help form (fragment_help). The fields of the other layout stay null.
 */
public final class DownloadItemBinding {
    private final View root;

    // download row
    public final LinearLayout actionButton;
    public final TextView actionText;
    public final LinearLayout downloadInfoLayout;
    public final View speedText;
    public final View expiredText;
    public final ImageView icon;
    /** The whole row. */
    public final LinearLayout container;
    public final TextView percentText;
    public final View progressBar;
    /** Shows the time left. */
    public final TextView sizeText;
    public final View removeButton;
    public final View statusText;
    public final TextView titleText;
    /** The action that reopens the course of an expired video; hidden when it has no course. */
    public final View courseView;

    // help form
    public final View appTutorial;
    public final View call;
    public final View email;
    /** The picked screenshot, as sent. */
    public final ImageView image;
    public final View issueSpinner;
    public final View name;
    /** The picked screenshot, as shown. */
    public final View newImage;
    public final View phone;
    public final View problem;
    public final View submitIssue;
    public final View telegramSupport;
    public final View uploadImage;
    public final View whatsappSupport;

    public DownloadItemBinding(LinearLayout root, LinearLayout actionButton, TextView actionText, LinearLayout downloadInfoLayout,
                               TextView downloadSpeed, TextView expired, ImageView icon, LinearLayout container, TextView progress,
                               ProgressBar progressBar, TextView remainingTime, TextView remove, TextView status, TextView title) {
        this.root = root;
        this.actionButton = actionButton;
        this.actionText = actionText;
        this.downloadInfoLayout = downloadInfoLayout;
        this.speedText = downloadSpeed;
        this.expiredText = expired;
        this.icon = icon;
        this.container = container;
        this.percentText = progress;
        this.progressBar = progressBar;
        this.sizeText = remainingTime;
        this.removeButton = remove;
        this.statusText = status;
        this.titleText = title;
        this.courseView = actionButton;
        this.appTutorial = null;
        this.call = null;
        this.email = null;
        this.image = null;
        this.issueSpinner = null;
        this.name = null;
        this.newImage = null;
        this.phone = null;
        this.problem = null;
        this.submitIssue = null;
        this.telegramSupport = null;
        this.uploadImage = null;
        this.whatsappSupport = null;
    }

    public DownloadItemBinding(ScrollView root, View appTutorial, View call, View email, ImageView image, View issueSpinner,
                               View name, View newImage, View phone, View problem, View submitIssue, View telegramSupport,
                               View uploadImage, View whatsappSupport) {
        this.root = root;
        this.actionButton = null;
        this.actionText = null;
        this.downloadInfoLayout = null;
        this.speedText = null;
        this.expiredText = null;
        this.icon = null;
        this.container = null;
        this.percentText = null;
        this.progressBar = null;
        this.sizeText = null;
        this.removeButton = null;
        this.statusText = null;
        this.titleText = null;
        this.courseView = null;
        this.appTutorial = appTutorial;
        this.call = call;
        this.email = email;
        this.image = image;
        this.issueSpinner = issueSpinner;
        this.name = name;
        this.newImage = newImage;
        this.phone = phone;
        this.problem = problem;
        this.submitIssue = submitIssue;
        this.telegramSupport = telegramSupport;
        this.uploadImage = uploadImage;
        this.whatsappSupport = whatsappSupport;
    }

    public View getRoot() {
        return root;
    }
}
