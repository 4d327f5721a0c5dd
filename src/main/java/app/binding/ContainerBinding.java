/*
 * Holds the views of one of several layouts in six loosely typed fields, with viewType recording
 * which constructor ran so callers know what each field really contains. The fixed-type
 * constructors set viewType to 7, 3, 8 or 5, while the six-argument constructor takes any value
 * from its caller. Fields typed Object or View must be cast by the reader to the class that the
 * matching constructor stored.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.layout.EmptyStateBinding;

public final class ContainerBinding {
    // Tells which constructor filled the fields.
    public final int viewType;
    public final ViewGroup group;

    public final Object firstHolder;
    public final Object secondHolder;
    public final ViewGroup secondaryGroup;
    public final View view;

    public ContainerBinding(LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, TextView textView2, LinearLayout linearLayout3) {
        this.viewType = 7;
        this.group = linearLayout;
        this.view = textView;
        this.secondaryGroup = linearLayout2;
        this.firstHolder = textView2;
        this.secondHolder = linearLayout3;
    }

    /**
     * Every branch returns group cast to LinearLayout, so the call succeeds only where group holds
     * a LinearLayout. The constructors for types 7, 3, 8 and 5 each store one there, while the
     * six-argument constructor stores whatever ViewGroup it is given.
     */
    public LinearLayout getLayout() {
        switch (this.viewType) {
            case 0:
                return (LinearLayout) this.group;
            case 1:
                return (LinearLayout) this.group;
            case 2:
                return (LinearLayout) this.group;
            case 3:
                return (LinearLayout) this.group;
            case 4:
                return (LinearLayout) this.group;
            case 7:
                return (LinearLayout) this.group;
            default:
                return (LinearLayout) this.group;
        }
    }

    /**
     * Takes viewType from variantFlag unchecked. The first argument goes to group and the second
     * to secondaryGroup, so the parameter names run opposite to the fields they fill.
     */
    public ContainerBinding(ViewGroup secondaryGroup, ViewGroup group, View view, Object primaryObject, Object bindingObject, int variantFlag) {
        this.viewType = variantFlag;
        this.group = secondaryGroup;
        this.secondaryGroup = group;
        this.view = view;
        this.firstHolder = primaryObject;
        this.secondHolder = bindingObject;
    }

    public ContainerBinding(LinearLayout linearLayout, EmptyStateBinding emptyStateBinding, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView) {
        this.viewType = 3;
        this.group = linearLayout;
        this.firstHolder = emptyStateBinding;
        this.secondaryGroup = recyclerView;
        this.secondHolder = recyclerView2;
        this.view = textView;
    }

    public ContainerBinding(LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView, CardView cardView, TextView textView) {
        this.viewType = 8;
        this.group = linearLayout;
        this.secondaryGroup = linearLayout2;
        this.firstHolder = imageView;
        this.secondHolder = cardView;
        this.view = textView;
    }

    /**
     * Unlike the other fixed-type constructors, the outer RelativeLayout goes to view, not group.
     * Here group is the LinearLayout argument, which is what getLayout returns for type 5.
     */
    public ContainerBinding(RelativeLayout relativeLayout, NestedScrollView nestedScrollView, LinearLayout linearLayout, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        this.viewType = 5;
        this.view = relativeLayout;
        this.firstHolder = nestedScrollView;
        this.group = linearLayout;
        this.secondHolder = swipeRefreshLayout;
        this.secondaryGroup = recyclerView;
    }
}
