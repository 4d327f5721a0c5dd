/*
 * Handles clicks on the main screen by mode. Mode 0 opens preference categories, mode 1 opens a
 * fixed Twitter profile, and mode 2 shows the popup layout. Any other mode runs the activity's
 * action handler.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PreferenceCategoryActivity;

public final class MainClickListener2 implements View.OnClickListener {
   public final int mode;
   public final MainActivity activity;

   public MainClickListener2(final MainActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
         case 0: {
            // The activity serves as the Context both for building the intent and for starting it.
            final Context context = this.activity;
            context.startActivity(new Intent(context, PreferenceCategoryActivity.class));
            return;
         }
         case 1:
            this.activity.openUrl("https://twitter.com/sampleteacher");
            return;
         case 2:
            // This click only shows the popup and never hides it.
            this.activity.binding.popupLayout.setVisibility(View.VISIBLE);
            return;
         default:
            // Every mode of 3 or higher ends up here.
            this.activity.actionHandler.perform();
            return;
      }
   }
}
