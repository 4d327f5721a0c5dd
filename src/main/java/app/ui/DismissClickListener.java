package app.ui;

import android.content.DialogInterface;
import android.view.View;

/**
 * Dismisses holder.dialog on click. The dialog must be set before the first click.
 * Shared dialog button listeners. Both instances dismiss the dialog whichever button was pressed;
 * kind only tells them apart.
 */
public class DismissClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public static final DismissClickListener dismissCourseListener = new DismissClickListener(0);
    public static final DismissClickListener dismissDefaultListener = new DismissClickListener(1);

    public final DialogHolderFour holder;
	
	public final int kind;

    public DismissClickListener(DialogHolderFour holder) {
        this.holder = holder;
        this.kind = 1;
    }

    @Override
    public void onClick(View v) {
        holder.dialog.dismiss();
    }
	
	@Override
    public final void onClick(DialogInterface dialog, int which) {
		switch (kind) {
			case 0:
				dialog.dismiss();
				break;
			default:
				dialog.dismiss();
				break;
		}
    }
	
	public DismissClickListener(int type) {
		this.holder = null;
		this.kind = type;
	}
}
