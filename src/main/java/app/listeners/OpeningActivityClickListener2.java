/*
 * Handles two OpeningActivity clicks. Mode 0 asks the configuration for social links and opens
 * them. Any other mode opens a mail app, or shows a toast if no app accepts the mailto intent.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.OpeningActivity;

import java.util.Objects;

import app.util.AppUtils;

public final class OpeningActivityClickListener2 implements View.OnClickListener {
    public final OpeningActivity activity;
    public final int mode;

    public OpeningActivityClickListener2(OpeningActivity openingActivity, int mode) {
        this.mode = mode;
        this.activity = openingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                OpeningActivity openingActivity = this.activity;
                // The links arrive through a callback, so they are opened only when the
                // configuration delivers them, which can be after onClick has returned.
                openingActivity.configuration.getSocialLinks(links -> AppUtils.openSocialLinks(openingActivity, links));
                return;
            default:
                Context context = this.activity;
                Objects.requireNonNull(context);
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mailto:")));
                    return;
                } catch (Exception e) {
                    Toast.makeText(context, "No App Found", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
