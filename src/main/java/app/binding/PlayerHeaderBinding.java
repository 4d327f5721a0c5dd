package app.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Plain holder with no lookup or checks. Every value, including the int flags, is stored exactly
 * as passed.
 */
public final class PlayerHeaderBinding {
    public final int flags;
    public final RelativeLayout headerLayout;
    public final LinearLayout bodyLayout;
    public final ImageView logoImage;
    public final LinearLayout footerLayout;
    public final ImageButton backButton;
    public final RelativeLayout overlayLayout;
    public final ImageView closeImage;
    public final Button primaryButton;
    public final ImageButton menuButton;
    public final Button secondaryButton;

    public PlayerHeaderBinding(RelativeLayout headerLayout, LinearLayout bodyLayout, ImageView logoImage,
            LinearLayout footerLayout, ImageButton backButton, RelativeLayout overlayLayout, ImageView closeImage,
            Button primaryButton, ImageButton menuButton, Button secondaryButton, int flags) {
        this.flags = flags;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.logoImage = logoImage;
        this.footerLayout = footerLayout;
        this.backButton = backButton;
        this.overlayLayout = overlayLayout;
        this.closeImage = closeImage;
        this.primaryButton = primaryButton;
        this.menuButton = menuButton;
        this.secondaryButton = secondaryButton;
    }
}
