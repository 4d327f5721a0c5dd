/*
 * Binds one purchased course card: it holds the card, thumbnail, the five action buttons and the
 * text views for the course's details as final fields. It also holds the current course model in a
 * mutable field. A concrete subclass must supply setCourse, which decides how that model reaches
 * the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.appx.core.model.PurchasedCourseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PurchasedCourseBinding extends ViewDataBinding {

    public final MaterialButton watchButton;
    public final MaterialButton downloadButton;
    public final MaterialButton shareButton;
    public final MaterialButton notesButton;
    public final MaterialButton detailsButton;
    public final MaterialTextView titleText;
    public final ImageView thumbnail;
    public final MaterialCardView cardView;
    public final MaterialTextView priceText;

    /**
     * Unlike the view fields, this field is not final and is not set by the constructor, so it
     * stays null until something assigns it.
     */
    public PurchasedCourseModel course;
    public final MaterialTextView dateText;

    public final MaterialTextView statusText;
    public final MaterialTextView instructorText;
    public final MaterialTextView durationText;
    public final MaterialTextView progressText;

    /**
     * Many parameters share the types MaterialButton or MaterialTextView, so their order must
     * match the field they are meant to fill; a swap compiles without complaint.
     */
    public PurchasedCourseBinding(View view, MaterialButton watchButton, MaterialButton downloadButton, MaterialButton shareButton, MaterialButton notesButton, MaterialButton detailsButton, MaterialTextView titleText, ImageView thumbnail, MaterialCardView cardView, MaterialTextView priceText, MaterialTextView dateText, MaterialTextView statusText, MaterialTextView instructorText, MaterialTextView durationText, MaterialTextView progressText) {
        super(view);
        this.watchButton = watchButton;
        this.downloadButton = downloadButton;
        this.shareButton = shareButton;
        this.notesButton = notesButton;
        this.detailsButton = detailsButton;
        this.titleText = titleText;
        this.thumbnail = thumbnail;
        this.cardView = cardView;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.instructorText = instructorText;
        this.durationText = durationText;
        this.progressText = progressText;
    }

    /**
     * Abstract, so the way the model is stored and shown depends entirely on the subclass.
     */
    public abstract void setCourse(PurchasedCourseModel course);
}
