/*
 * Moves the user from the opening screen to sign-in, or opens a fixed Twitter profile link in any
 * other mode.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.OTPSignInActivity;
import com.appx.core.activity.OpeningActivity;
import com.appx.core.activity.SignInActivity;

import app.config.AppConfig;

public final class OpeningSignInClickListener implements View.OnClickListener {
   public final int mode;
   public final OpeningActivity activity;

   public OpeningSignInClickListener(final OpeningActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
         case 0:
            // With OTP login on, OTPSignInActivity opens with an "activity" extra naming
            // SignInActivity, and the opening screen stays in the back stack. With OTP login off,
            // SignInActivity opens and the opening screen finishes.
            if (AppConfig.isOtpLoginEnabled()) {
               final Intent intent = new Intent(this.activity, OTPSignInActivity.class);
               intent.putExtra("activity", "SignInActivity");
               this.activity.startActivity(intent);
            } else {
               this.activity.startActivity(new Intent(this.activity, SignInActivity.class));
               this.activity.finish();
            }
            return;
         default:
            this.activity.openUrl("https://twitter.com/sampleteacher");
            return;
      }
   }
}
