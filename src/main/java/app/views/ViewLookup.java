package app.views;

import android.view.View;

import app.view.ViewFinder;

/** Finds views by id below a root view (see ViewFinder). */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findView(View root, int id) {
        return ViewFinder.findChildViewById(root, id);
    }

    public static <T extends View> T findChildView(View root, int id) {
        return ViewFinder.findChildViewById(root, id);
    }
}
