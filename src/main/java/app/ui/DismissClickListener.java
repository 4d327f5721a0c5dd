package app.ui;

import android.view.View;

/**
 * Dismisses holder.dialog on click. The dialog must be set before the first click.
 */
public class DismissClickListener implements View.OnClickListener {
    public final DialogHolderFour holder;

    public DismissClickListener(DialogHolderFour holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.dialog.dismiss();
    }
}
