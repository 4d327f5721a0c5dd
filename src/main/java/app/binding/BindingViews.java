package app.binding;

import android.view.View;

import app.view.ViewFinder;

/** The lookup the hand-written bindings share: a required child view, or an error naming it. */
final class BindingViews {
    private BindingViews() {
    }

    static <T extends View> T require(View root, int id) {
        T view = ViewFinder.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
