package app.adapter;

import android.app.Dialog;
import android.view.View;

import app.ui.CouponFragment;

/**
 * By kind: 0 closes the stream quality picker of a LiveVideoAdapter3, 15 closes a dialog, 20 is
 * Pay on a test series' payment sheet (CouponFragment).
 */
public final class DialogCloseListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogCloseListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((LiveVideoAdapter3) target).dialog.dismiss();
                return;
            case 20:
                ((CouponFragment) target).payTestSeries();
                return;
            default:
                ((Dialog) target).dismiss();
        }
    }
}
