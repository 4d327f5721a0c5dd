/*
 * Handles two clicks on the slider course screen, chosen by kind. Kind 0 toggles fullscreen for
 * the video player, driven by the activity's isFullscreen flag. Any other kind calls the player's
 * d() and then dismisses the no-access dialog.
 */
package app.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.appx.core.activity.SliderCourseActivity;
import com.defence.zone.R;

/** Click listener dispatcher for SliderCourseActivity dialogs/views. */
public final class SliderCourseClickListener implements View.OnClickListener {

    public final int kind;
    public final SliderCourseActivity activity;

    public SliderCourseClickListener(SliderCourseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                SliderCourseActivity activity = this.activity;
                // Leaving fullscreen is handed to exitFullscreen(). Entering fullscreen is done
                // inline below, and isFullscreen is set to true only after every layout change is
                // applied.
                if (activity.isFullscreen) {
                    activity.exitFullscreen();
                } else {
                    activity.fullscreenButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.exo_icon_fullscreen_exit));
                    // getSupportActionBar() can return null, so it is checked before hide() is
                    // called. If there is no bar, this step is skipped.
                    if (activity.getSupportActionBar() != null) {
                        activity.getSupportActionBar().hide();
                    }
                    activity.getWindow().getDecorView().setSystemUiVisibility(4102);
                    activity.setRequestedOrientation(6);
                    activity.playerView.setResizeMode(2);
                    // This cast requires playerView's layout params to be
                    // RelativeLayout.LayoutParams; otherwise it throws ClassCastException.
                    // setLayoutParams then writes the changed params back so they take effect.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.playerView.getLayoutParams();
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    activity.playerView.setLayoutParams(layoutParams);
                    // The container's params are changed in place, so requestLayout() is what
                    // applies the new height.
                    activity.playerContainer.getLayoutParams().height = -1;
                    activity.playerContainer.requestLayout();
                    activity.isFullscreen = true;
                }
                return;
            }
            default: {
                SliderCourseActivity activity = this.activity;
                activity.player.d();
                activity.noAccessDialog.dismiss();
                return;
            }
        }
    }
}
