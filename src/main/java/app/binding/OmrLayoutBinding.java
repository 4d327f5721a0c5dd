package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The information bar of the OMR screen: time left, and a close button that hides the bar. */
public final class OmrLayoutBinding extends ListItemBinding2 {
    public final TextView timerText;
    public final TextView infoText;
    public final ImageView closeButton;

    public OmrLayoutBinding(LinearLayout root, TextView timerText, TextView infoText, ImageView closeButton) {
        super(root);
        this.timerText = timerText;
        this.infoText = infoText;
        this.closeButton = closeButton;
    }
}
