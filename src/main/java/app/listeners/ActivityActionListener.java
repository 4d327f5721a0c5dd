package app.listeners;

import android.view.View;

import com.appx.core.activity.CounsellingActivity;

/** Kind 4: the counselling sheet's Pay and other payment buttons: pay the session through the gateway (ClickActionHandler kind 2). */
public final class ActivityActionListener implements View.OnClickListener {
    public final CounsellingActivity activity;
    public final int kind;

    public ActivityActionListener(CounsellingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.paymentDialog = activity.bottomSheet;
        activity.itemId = activity.cId;
        new ClickActionHandler(activity, 2).onClick(view);
    }
}
