package app.adapter;

import android.view.View;

/**
 * Clicks in the course-content and recent-classes lists: kind 1 is an upcoming class (handled as
 * ClickDispatcher case 1), kind 9 closes the recent classes' quality dialog.
 */
public final class AdapterClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public AdapterClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 9) {
            ((RecentClassesAdapter) target).dialog.dismiss();
        } else {
            new ClickDispatcher(target, 1).onClick(view);
        }
    }
}
