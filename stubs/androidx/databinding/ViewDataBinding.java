// Stand-in for AndroidX data binding's ViewDataBinding (the data binding runtime isn't served here):
// a binding over an inflated layout that applies its values to the views on the next frame.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final View root;
    private boolean rebindPosted;

    private final Runnable rebind = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                rebindPosted = false;
            }
            executePendingBindings();
        }
    };

    public ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /**
     * True while a value changed since the views were last written. A binding answers this here
     * or under the name A0.
     */
    public boolean hasPendingBindings() {
        return A0();
    }

    /** The same question as hasPendingBindings; a binding with nothing to bind has nothing pending. */
    public boolean A0() {
        return false;
    }

    /** Writes the current values to the views. A binding does this here or under the name y0. */
    public void executeBindings() {
        y0();
    }

    /** The same work as executeBindings; a binding with nothing to bind writes nothing. */
    public void y0() {
    }

    /** Writes the pending values to the views now, on the calling thread. */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Schedules one pass of executePendingBindings on the main thread; repeated calls share it. */
    public void requestRebind() {
        synchronized (this) {
            if (rebindPosted) {
                return;
            }
            rebindPosted = true;
        }
        MAIN.post(rebind);
    }

    /**
     * Called by a binding when its model was replaced, to tell the binding's change observers. No
     * observer can be registered on this stand-in, so there is no one to tell.
     */
    public void f0() {
    }

    /**
     * Collects the views of a layout into an array of the given size: the root goes to slot 0, a
     * view tagged "binding_N" to slot N, and a view whose id is in viewsWithIds to the slot mapped
     * to that id.
     */
    public static Object[] D0(View root, int count, SparseIntArray viewsWithIds) {
        Object[] views = new Object[count];
        views[0] = root;
        collect(root, views, viewsWithIds, true);
        return views;
    }

    private static void collect(View view, Object[] views, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot) {
            Object tag = view.getTag();
            int index = -1;
            if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
                try {
                    index = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
                } catch (NumberFormatException ignored) {
                    index = -1;
                }
            }
            if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
                index = viewsWithIds.get(view.getId(), -1);
            }
            if (index >= 0 && index < views.length && views[index] == null) {
                views[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), views, viewsWithIds, false);
            }
        }
    }
}
