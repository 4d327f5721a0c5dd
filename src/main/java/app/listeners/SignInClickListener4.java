/*
 * Handles two links on the sign-in screen. Mode 0 opens ForgotPasswordActivity; any other mode
 * opens a fixed Twitter profile through AppUtils.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.appx.core.activity.ForgotPasswordActivity;
import com.appx.core.activity.SignInActivity;

import app.util.AppUtils;

public final class SignInClickListener4 implements View.OnClickListener {
   public final int mode;
   public final SignInActivity activity;

   public SignInClickListener4(final SignInActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
         case 0: {
            // Nothing finishes the sign-in activity here, so it stays underneath the
            // forgot-password screen.
            final Context context = this.activity;
            context.startActivity(new Intent(context, ForgotPasswordActivity.class));
            return;
         }
         default:
            AppUtils.openUrl(this.activity, "https://twitter.com/sampleteacher");
            return;
      }
   }
}
