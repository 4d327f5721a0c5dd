package app.ui;

import android.content.DialogInterface;

/**
 * Shared dialog button listeners. Both instances dismiss the dialog whichever button was pressed;
 * kind only tells them apart.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener dismissCourseListener = new DismissClickListener(0);
    public static final DismissClickListener dismissDefaultListener = new DismissClickListener(1);
	
	public final int kind;
	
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
		this.kind = type;
	}
}
