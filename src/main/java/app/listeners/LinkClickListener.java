/*
 * Opens an external link through the activity's openLink: kind 0 opens a fixed profile page, and
 * any other kind passes an empty string.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.OpeningActivity;

public final class LinkClickListener implements View.OnClickListener {
    public final int kind;
    public final OpeningActivity activity;

    public LinkClickListener(OpeningActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: this.activity.openLink("https://www.instagram.com/example_profile/?hl=en"); break;
            default: this.activity.openLink(""); break;
        }
    }
}
