/*
 * Holds the views of one card so callers can reach them by field. The two constructors fill the
 * same fields from different layouts and record which one was used in kind. getLayout then reads
 * kind to pick the field that holds the card's outer layout.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CardViewHolder {
    public final ViewGroup container;
    public final TextView title;
    public final View root;
    public final View badge;
    public final View subtitle;
    public final int kind;
    /**
     * Used for any kind other than 3; because root arrives as a RelativeLayout, the casts in
     * getLayout hold for the values this constructor stores.
     */
    public CardViewHolder(RelativeLayout root, ViewGroup container, View badge, View subtitle, TextView title, int kind) {
        this.kind = kind;
        this.root = root;
        this.container = container;
        this.badge = badge;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Here root is a CircleImageView, so casting it to RelativeLayout would throw; that is why
     * kind 3 makes getLayout return container instead.
     */
    public CardViewHolder(LinearLayout container, TextView title, CircleImageView root, TextView badge, TextView subtitle) {
        this.kind = 3;
        this.container = container;
        this.title = title;
        this.root = root;
        this.badge = badge;
        this.subtitle = subtitle;
    }

    /**
     * The card's layout: kind 3 (the five-argument constructor) holds it as container, the other
     * kinds as root.
     */
    public final ViewGroup getLayout() {
        // Kinds 0, 1 and any unlisted value all return root.
        switch (this.kind) {
            case 0:
                return (RelativeLayout) this.root;
            case 1:
                return (RelativeLayout) this.root;
            case 3:
                return this.container;
            default:
                return (RelativeLayout) this.root;
        }
    }
}
