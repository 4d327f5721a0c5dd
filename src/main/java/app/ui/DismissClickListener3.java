/*
 * Closes the dialog on any button press; DISMISS_DEFAULT and DISMISS_OTHER differ only in which
 * fragment constant their branch reads, and both end by calling dismiss.
 */
package app.ui;

import android.content.DialogInterface;

/**
 * Dialog click listener that dismisses the dialog.
 */
public final class DismissClickListener3 implements DialogInterface.OnClickListener {

    public static final DismissClickListener3 DISMISS_DEFAULT = new DismissClickListener3(0);
    public static final DismissClickListener3 DISMISS_OTHER = new DismissClickListener3(1);

    public final int kind;

    public DismissClickListener3(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            int i = ProfileFragment.DEFAULT_VALUE;
        } else {
            int i = AlertFragment.DEFAULT_VALUE;
        }
        dialog.dismiss();
    }
}
