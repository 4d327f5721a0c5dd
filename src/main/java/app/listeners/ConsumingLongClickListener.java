/*
 * Long-click listener that consumes every long press: both shared instances, type 0 and type 1,
 * return true from onLongClick, which tells the view the long click was handled.
 */
package app.listeners;

import android.view.View;

public final class ConsumingLongClickListener implements View.OnLongClickListener {

    public static final ConsumingLongClickListener testLongClick = new ConsumingLongClickListener(0);
    public static final ConsumingLongClickListener defaultLongClick = new ConsumingLongClickListener(1);
    public final int type;

    public ConsumingLongClickListener(int type) {
        this.type = type;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // The type only selects a branch, and both branches give the same result.
        switch (this.type) {
            case 0:
                return true;
            default:
                return true;
        }
    }
}
