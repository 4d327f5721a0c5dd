/*
 * Handles three MainActivity clicks by mode. Mode 0 opens search, 1 opens a social profile in the
 * installed app or else in the browser, and any other mode calls openUrl with an empty string.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SearchActivity;

import java.util.Objects;

public final class MainActivityClickListener2 implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public MainActivityClickListener2(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = this.activity;
                Objects.requireNonNull(mainActivity);
                Intent intent = new Intent(mainActivity, SearchActivity.class);
                // "Dashboard" under ScreenName is the only extra passed to the search screen.
                intent.putExtra("ScreenName", "Dashboard");
                mainActivity.startActivity(intent);
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                Objects.requireNonNull(mainActivity2);
                try {
                    PackageManager packageManager = mainActivity2.getPackageManager();
                    // Starts as the web link and is replaced only when the package lookup finds
                    // the app, so a missing app keeps the web address.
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
                    mainActivity2.openUrl(str);
                } catch (Exception e) {
                    mainActivity2.openUrl("https://m.facebook.com/profile.php?id=123456789012345");
                    e.printStackTrace();
                }
                return;
            default:
                this.activity.openUrl("");
                return;
        }
    }
}
