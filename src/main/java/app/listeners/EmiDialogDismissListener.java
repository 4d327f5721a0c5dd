/*
 * Handles a click by cancelling the given dialog and then finishing the EmiActivity, so one tap
 * closes both.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.appx.core.activity.EmiActivity;

public final class EmiDialogDismissListener implements View.OnClickListener {
    public final EmiActivity activity;
    public final Dialog dialog;

    public EmiDialogDismissListener(EmiActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.cancel();
        this.activity.finish();
    }
}
