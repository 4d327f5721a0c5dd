// Stand-in for AndroidX data binding's inflate helper (generated name c_2): inflates a data-binding
// layout under parent (not attached) and gives its binding; hands on to DataBindingUtil.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class c_2 {
    private c_2() {
    }

    public static ViewDataBinding c(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }
}
