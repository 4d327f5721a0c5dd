// Stand-in for AndroidX's ViewBindings (generated name e): w finds a view by id among the children of
// rootView (not rootView itself), as generated view bindings do.
package dd;

import android.view.View;
import android.view.ViewGroup;

public final class e {
    private e() {
    }

    /** findChildViewById */
    public static View w(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
