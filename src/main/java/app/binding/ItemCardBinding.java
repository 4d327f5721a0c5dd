/*
 * Binds a card item layout. bind() finds the description, thumbnail, title and view button inside
 * a CardView root and builds variant 1. If one is absent, it throws with the resource name of the
 * first missing id. A second constructor takes cardView and descriptionText in the opposite order
 * and records variant 0; both store the same six field types.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.defence.zone.R;

import app.view.ViewFinder;

public final class ItemCardBinding {
    // Tells which of the constructors built this binding.
    public final int variant;
    public final CardView rootCard;
    public final TextView descriptionText;
    public final CardView cardView;
    public final ImageView imageView;
    public final TextView titleText;
    public final Button button;

    public ItemCardBinding(
            CardView rootCard, TextView descriptionText, CardView cardView, ImageView imageView,
            TextView titleText, Button button) {
        this.variant = 1;
        this.rootCard = rootCard;
        this.descriptionText = descriptionText;
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.button = button;
    }

    /**
     * id is reassigned before each lookup so the exception names the view that was not found. For
     * example, if the description is found but the thumbnail is not, the message carries the
     * thumbnail's resource name.
     */
    public static ItemCardBinding bind(View view) {
        int id = R.id.description;
        TextView textView = (TextView) ViewFinder.find(view, R.id.description);
        if (textView != null) {
            // The root itself must be a CardView; it fills both rootCard and cardView.
            CardView cardView = (CardView) view;
            id = R.id.thumbnail;
            ImageView imageView = (ImageView) ViewFinder.find(view, R.id.thumbnail);
            if (imageView != null) {
                // The title id comes from a library's R class rather than the app's, so the layout
                // must use that id for the title.
                id = com.razorpay.R.id.title;
                TextView textView2 = (TextView) ViewFinder.find(view, com.razorpay.R.id.title);
                if (textView2 != null) {
                    id = R.id.viewButton;
                    Button button = (Button) ViewFinder.find(view, R.id.viewButton);
                    if (button != null) {
                        return new ItemCardBinding(cardView, textView, cardView, imageView, textView2, button);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public ItemCardBinding(
            CardView rootCard, CardView cardView, TextView descriptionText,
            ImageView imageView, TextView titleText, Button button) {
        this.variant = 0;
        this.rootCard = rootCard;
        this.cardView = cardView;
        this.descriptionText = descriptionText;
        this.imageView = imageView;
        this.titleText = titleText;
        this.button = button;
    }
}
