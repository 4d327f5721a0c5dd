/*
 * Holds the views of the activity_fragment_host layout: the root LinearLayout, a FrameLayout
 * container and a FormHelper bound to the title view. inflate() builds variant 0, and
 * getContainer() returns the root LinearLayout whatever the variant.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

import com.defence.zone.R;

import app.binding.FormHelper;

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

    /** The fragment host screen (activity_fragment_host): its title bar and its container, variant 0. */
    public static ContainerHolder inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller must attach the returned
        // root itself; requireViewById throws IllegalArgumentException if host_container or
        // host_title is absent.
        View root = inflater.inflate(R.layout.activity_fragment_host, null, false);
        return new ContainerHolder((LinearLayout) root, ViewCompat.requireViewById(root, R.id.host_container),
                FormHelper.bind(ViewCompat.requireViewById(root, R.id.host_title)), 0);
    }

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
