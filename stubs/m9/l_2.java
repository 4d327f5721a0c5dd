// Stand-in for a library click target (generated name l_2): a(target, view) passes the click on to it.
package m9;

import android.view.View;

public interface l_2 extends View.OnClickListener {
    static void a(l_2 target, View view) {
        target.onClick(view);
    }
}
