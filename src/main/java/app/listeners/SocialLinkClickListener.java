/*
 * Click handler on the main screen. Type 0 opens one fixed channel address through openUrl. Any
 * other type gives the config manager a callback that passes the received social links to
 * AppUtils.openSocialLinks.
 */
package app.listeners;

import android.view.View;

import app.util.AppUtils;
import com.appx.core.activity.MainActivity;

public final class SocialLinkClickListener implements View.OnClickListener {
    public final int type;
    public final MainActivity activity;

    public SocialLinkClickListener(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MainActivity mainActivity = this.activity;
                mainActivity.openUrl("https://video.example/channel/sample-channel");
                break;
            default:
                BaseActivity baseActivity = this.activity;
                baseActivity.configManager.getSocialLinks(links -> AppUtils.openSocialLinks(baseActivity, links));
                break;
        }
    }
}
