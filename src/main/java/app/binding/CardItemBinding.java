/*
 * Holds references to the views of card-style items. Five constructors each map a different
 * layout's views into the same four view slots and record which one ran in kind (0 to 4).
 * getCardView then picks which slot is the card, based on kind.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.github.chrisbanes.photoview.PhotoView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CardItemBinding {
    // Tells which layout this binding was built for
    public final int kind;
    public final ViewGroup root;
    public final TextView titleText;
    /**
     * General View type because it receives a CardView, a PhotoView or a LinearLayout, depending
     * on the constructor.
     */
    public final View imageView;
    public final View cardView;
    public final View footerView;

    public CardItemBinding(CardView root, CardView imageView, ImageView cardView, TextView titleText, Button footerView) {
        kind = 2;
        this.root = root;
        this.imageView = imageView;
        this.cardView = cardView;
        this.titleText = titleText;
        this.footerView = footerView;
    }

    public CardItemBinding(CardView root, TextView titleText, PhotoView imageView, TextView footerView, CardView cardView) {
        kind = 1;
        this.root = root;
        this.titleText = titleText;
        this.imageView = imageView;
        this.footerView = footerView;
        this.cardView = cardView;
    }

    public CardItemBinding(LinearLayout root, CircleImageView cardView, LinearLayout imageView, TextView titleText, CardView footerView) {
        kind = 3;
        this.root = root;
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.footerView = footerView;
    }

    /**
     * Unlike the other constructors, this one takes the imageView slot first and the root second.
     */
    public CardItemBinding(CardView imageView, LinearLayout root, ImageView cardView, CardView footerView, TextView titleText) {
        kind = 4;
        this.imageView = imageView;
        this.root = root;
        this.cardView = cardView;
        this.footerView = footerView;
        this.titleText = titleText;
    }

    public CardItemBinding(LinearLayout root, TextView titleText, LinearLayout imageView, LinearLayout cardView, TextView footerView) {
        kind = 0;
        this.root = root;
        this.titleText = titleText;
        this.imageView = imageView;
        this.cardView = cardView;
        this.footerView = footerView;
    }

    public CardView getCardView() {
        // Only kind 1 treats the root itself as the card. Every other kind returns the imageView
        // slot cast to CardView, which the kind 2 and kind 4 constructors fill with a CardView.
        switch (kind) {
            case 1: return (CardView) root;
        }
        return (CardView) imageView;
    }
}
