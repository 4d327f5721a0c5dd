package app.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/** Finds views by id below a root view, and puts fragments into a container. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The view with this id among the descendants of root (not root itself), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }

    public static <T extends View> T findChildView(View root, int id) {
        return findChildViewById(root, id);
    }

    public static <T extends View> T findChildById(View root, int id) {
        return findChildViewById(root, id);
    }

    public static <T extends View> T findChild(View root, int id) {
        return findChildViewById(root, id);
    }

    public static <T extends View> T find(View root, int id) {
        return findChildViewById(root, id);
    }

    public static <T extends View> T findView(View root, int id) {
        return findChildViewById(root, id);
    }

    /** Replaces the content of the container with the fragment under the tag, with a back-stack entry. */
    public static void showFragment(FragmentManager manager, int containerId, Fragment fragment, String tag) {
        manager.beginTransaction()
                .replace(containerId, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    public static void showFragment(Context context, int containerId, Fragment fragment, String tag) {
        showFragment(activityOf(context).getSupportFragmentManager(), containerId, fragment, tag);
    }

    public static void replaceFragment(Context context, int containerId, Fragment fragment, String tag) {
        showFragment(context, containerId, fragment, tag);
    }

    public static void openFragment(Context context, int containerId, Fragment fragment, String tag) {
        showFragment(context, containerId, fragment, tag);
    }

    public static void loadFragment(Context context, int containerId, Fragment fragment, String tag) {
        showFragment(context, containerId, fragment, tag);
    }

    private static FragmentActivity activityOf(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof FragmentActivity) {
                return (FragmentActivity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        throw new IllegalArgumentException("Fragments need a FragmentActivity context: " + context);
    }
}
