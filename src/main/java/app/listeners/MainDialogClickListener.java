/*
 * Handles buttons in the main screen's dialogs by mode. Mode 0 opens a fixed Telegram channel,
 * mode 1 leaves the password dialog for settings, and any other mode closes the info dialog.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SettingActivity;

import app.util.AppUtils;

public final class MainDialogClickListener implements View.OnClickListener {
   public final int mode;
   public final MainActivity activity;

   public MainDialogClickListener(final MainActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
         case 0:
            AppUtils.openTelegramUrl("https://t.me/samplechannel", this.activity);
            return;
         case 1: {
            // The password dialog closes before SettingActivity starts, and the intent sets
            // showPassword to true for that screen to read.
            this.activity.passwordDialog.dismiss();
            final Intent intent = new Intent(this.activity, SettingActivity.class);
            intent.putExtra("showPassword", true);
            this.activity.startActivity(intent);
            return;
         }
         default:
            this.activity.infoDialog.dismiss();
            return;
      }
   }
}
