/*
 * Opens a social profile from OpeningActivity through openLink, preferring the installed app's
 * deep link over the web page. Any mode other than 0 calls openLink with an empty string.
 */
package app.listeners;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.appx.core.activity.OpeningActivity;

public final class OpeningFacebookClickListener implements View.OnClickListener {
    public final OpeningActivity activity;
    public final int mode;

    public OpeningFacebookClickListener(OpeningActivity openingActivity, int mode) {
        this.mode = mode;
        this.activity = openingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                OpeningActivity openingActivity = this.activity;
                PackageManager packageManager = openingActivity.getPackageManager();
                // A lookup that throws NameNotFoundException leaves this web link in place. Other
                // exceptions, including any from openLink, are not caught here and leave onClick.
                String str = "https://m.facebook.com/profile.php?id=123456789012345";
                try {
                    // Newer Facebook app versions open the web profile through facewebmodal
                    PackageInfo packageInfo = packageManager.getPackageInfo("com.facebook.katana", 0);
                    if (packageInfo.versionCode >= 3002850) {
                        str = "fb://facewebmodal/f?href=" + str;
                    } else {
                        str = "fb://page/ExamplePage";
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // Facebook app not installed: keep the web link
                }
                openingActivity.openLink(str);
                return;
            default:
                this.activity.openLink("");
                return;
        }
    }
}
