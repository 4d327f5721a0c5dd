/*
 * Holds ten header views and a flags value. bind looks up five ids with ViewCompat.requireViewById
 * and leaves the other five views null.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;

import com.defence.zone.R;

public final class PlayerHeaderBinding {
    /**
     * bind always stores 0 here; the constructor accepts any value.
     */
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

    /**
     * Stores each argument as given; null is accepted for any view.
     */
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

    /**
     * The header of the recorded-class player (activity_streaming): the options button, the rating
     * and web-player buttons, and the panel laid over the comments with its close button. The
     * views that layout lacks stay null.
     */
    public static PlayerHeaderBinding bind(View view) {
        // Arguments are evaluated left to right, so the first missing id in this order throws
        // IllegalArgumentException from requireViewById. Each generic result is inferred as the
        // parameter's type, so a view of another type throws ClassCastException. downloads_panel
        // fills overlayLayout and web_player_button fills secondaryButton.
        return new PlayerHeaderBinding(null, null, null, null, null, ViewCompat.requireViewById(view, R.id.downloads_panel),
                ViewCompat.requireViewById(view, R.id.close_button), ViewCompat.requireViewById(view, R.id.rate_button),
                ViewCompat.requireViewById(view, R.id.settings_button), ViewCompat.requireViewById(view, R.id.web_player_button), 0);
    }
}
