/*
 * Handles a click on the live player screen by mode. Mode 0 forwards it to the control button,
 * mode 1 toggles fullscreen, and any other mode closes the overlay and shows the content layout.
 */
package app.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import com.appx.core.activity.ExoLiveActivity;

public final class ExoLiveViewClickListener implements View.OnClickListener {
   public final int mode;
   public final ExoLiveActivity activity;

   public ExoLiveViewClickListener(final ExoLiveActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
         case 0:
            this.activity.binding.playerLayout.controlButton.callOnClick();
            return;
         case 1:
            this.activity.toggleFullscreen();
            return;
         default:
            ((RelativeLayout) this.activity.binding.overlayLayout.overlayContainer).setVisibility(View.GONE);
            // The overlay is hidden and then the content is shown, so one click swaps the two
            // layouts.
            this.activity.binding.playerLayout.contentLayout.setVisibility(View.VISIBLE);
            return;
      }
   }
}
