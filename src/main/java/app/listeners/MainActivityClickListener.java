/*
 * Dispatches clicks in MainActivity by kind: 0 shows a NotificationFragment, 1 opens a fixed
 * external link through the activity, and any other value runs the pending action and closes the
 * confirmation dialog.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.MainActivity;
import com.razorpay.R;

import java.util.Objects;

import app.ui.NotificationFragment;
import app.view.ViewFinder;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity;
        switch (this.kind) {
            case 0: {
                mainActivity = this.activity;
                int n = MainActivity.initMarker;
                Objects.requireNonNull(((Object)mainActivity));
                // The container id comes from the imported com.razorpay.R class, and the fragment
                // is tagged "NotificationFragment" when it is shown.
                int container_ID = R.id.content;
                ViewFinder.showFragment(mainActivity, container_ID, new NotificationFragment(), "NotificationFragment");
                break;
            }
            case 1: {
                mainActivity = this.activity;
                int n2 = MainActivity.initMarker;
                mainActivity.openLink("https://wa.me/910000000000");
                break;
            }
            default: {
                mainActivity = this.activity;
                // The pending action runs before the dialog is dismissed, so if execute throws,
                // the dialog stays open; pendingAction must be set before this click.
                mainActivity.pendingAction.execute();
                mainActivity.confirmDialog.dismiss();
                break;
            }
        }
    }

    public MainActivityClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
