package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.binding.FormHelper;

/**
 * Holds one container, overlay and form helper, shared by several layouts that are told apart by
 * variant.
 */
public final class ContainerHolder {
    // Tells which layout this holder was built for.
    public final int variant;
    public final LinearLayout container;
    public final FrameLayout overlay;
    public final FormHelper listener;

    public ContainerHolder(LinearLayout linearLayout, FrameLayout frameLayout, FormHelper formHelper, int i) {
        this.variant = i;
        this.container = linearLayout;
        this.overlay = frameLayout;
        this.listener = formHelper;
    }

    /**
     * Every branch returns the same field, so variant does not change the result here.
     */
    public final LinearLayout getContainer() {
        switch (this.variant) {
            case 0:
                return this.container;
            case 1:
                return this.container;
            case 2:
                return this.container;
            default:
                return this.container;
        }
    }
}
