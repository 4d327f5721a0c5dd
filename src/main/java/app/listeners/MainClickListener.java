/*
 * Handles three click actions on the main screen by action code. Two of them open links through
 * the activity's openLink; any other code makes the activity's loader visible.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.MainActivity;

public final class MainClickListener implements View.OnClickListener {

    // Selects which click behaviour runs.
    public final int action;
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                final MainActivity activity = this.activity;
                // Opens a fixed profile link.
                activity.openLink("https://www.instagram.com/sample_profile/?hl=en");
                return;
            }
            case 1: {
                final MainActivity activity = this.activity;
                activity.openLink("");
                return;
            }
            default: {
                final MainActivity activity = this.activity;
                // The loader is shown but never hidden here.
                activity.binding.loader.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    /**
     * Parameters come in the order activity, then action.
     */
    public MainClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
