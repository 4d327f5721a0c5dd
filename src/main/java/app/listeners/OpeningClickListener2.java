/*
 * Handles clicks on the opening screen. Mode 0 starts sign-up and waits for its result; any other
 * mode opens a fixed Telegram channel link.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.OpeningActivity;
import com.appx.core.activity.SignUpActivity;

import app.util.AppUtils;

public final class OpeningClickListener2 implements View.OnClickListener {
   public final int mode;
   public final OpeningActivity activity;

   public OpeningClickListener2(final OpeningActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
         case 0:
            // Request code 111 marks this sign-up launch when its result comes back to
            // OpeningActivity.
            this.activity.startActivityForResult(new Intent(this.activity, SignUpActivity.class), 111);
            return;
         default:
            AppUtils.openTelegramUrl("https://t.me/samplechannel", this.activity);
            return;
      }
   }
}
