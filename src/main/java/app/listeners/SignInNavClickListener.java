/*
 * Sends sign-in screen clicks by mode: mode 0 goes to sign-up, mode 1 opens a fixed YouTube
 * channel link, and any other mode opens the social links from the activity's app settings.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.appx.core.activity.SignInActivity;
import com.appx.core.activity.SignUpActivity;

import app.util.AppUtils;

public final class SignInNavClickListener implements View.OnClickListener {
   public final int mode;
   public final SignInActivity activity;

   public SignInNavClickListener(final SignInActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
         case 0: {
            final Context context = this.activity;
            context.startActivity(new Intent(context, SignUpActivity.class));
            return;
         }
         case 1:
            AppUtils.openUrl(this.activity, "https://www.youtube.com/channel/UCsamplechannel");
            return;
         default:
            // The links are read from appSettings at click time, so appSettings must be loaded
            // before this button can work.
            AppUtils.openSocialLinks(this.activity, this.activity.appSettings.getSocialLinks());
            return;
      }
   }
}
