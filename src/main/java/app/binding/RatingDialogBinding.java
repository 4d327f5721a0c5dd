package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.defence.zone.R;

/**
 * Binding of a card with a faculty or rating: the rating dialog (rating_dialog: a rating bar and a
 * submit button; inflate) or a faculty card built by a subclass (root only). A tap on a faculty
 * card opens the faculty's page.
 */
public class RatingDialogBinding {
    public final View root;
    public final View ratingBar;
    public final View submitButton;

    public RatingDialogBinding(View root, View ratingBar, View submitButton) {
        this.root = root;
        this.ratingBar = ratingBar;
        this.submitButton = submitButton;
    }

    public static RatingDialogBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.rating_dialog, (ViewGroup) null, false);
        return new RatingDialogBinding(view, BindingViews.require(view, R.id.rating_bar), BindingViews.require(view, R.id.rating_submit));
    }

    public View getRoot() {
        return root;
    }
}
