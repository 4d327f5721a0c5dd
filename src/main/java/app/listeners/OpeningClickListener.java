/*
 * Handles two click actions on the opening screen. Code 0 opens a fixed channel link through the
 * activity; any other code passes the social links from the activity's settings to a shared
 * helper.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.OpeningActivity;

import app.util.AppUtils;

public final class OpeningClickListener implements View.OnClickListener {

    // Selects which click behaviour runs.
    public final int action;
    public final OpeningActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                final OpeningActivity activity = this.activity;
                activity.openLink("https://www.youtube.com/channel/UC0000000000000000000000");
                return;
            }
            default: {
                final OpeningActivity activity = this.activity;
                // settings must already be set on the activity, since getSocialLinks is called on
                // it directly.
                AppUtils.openSocialLinks(activity, activity.settings.getSocialLinks());
                return;
            }
        }
    }

    /**
     * Parameters come in the order activity, then action.
     */
    public OpeningClickListener(OpeningActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
