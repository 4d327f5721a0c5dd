/*
 * Declares the views of an exam-special list item and the model they show, leaving setModel to the
 * subclass. The subclass records the model and requests a rebind that copies the model's title,
 * views count and date into three of the text views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.appx.core.model.ExamSpecialModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ExamSpecialItemBinding extends ViewDataBinding {
    public ExamSpecialItemBinding(View view, ImageView imageView, MaterialCardView materialCardView, ImageButton imageButton, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3) {
        super(view);
        this.thumbnailView = imageView;
        this.cardView = materialCardView;
        this.playButton = imageButton;
        this.titleView = materialTextView;
        this.viewsView = materialTextView2;
        this.dateView = materialTextView3;
    }

    /**
     * Not final and starts null; ExamSpecialItemBindingImpl reads it in executeBindings. Writing
     * it directly skips the dirty flag, so the change shows only when a rebind happens for another
     * reason.
     */
    public ExamSpecialModel examModel;

    public final ImageView thumbnailView;
    public final MaterialCardView cardView;
    public final ImageButton playButton;
    public final MaterialTextView titleView;
    public final MaterialTextView viewsView;
    public final MaterialTextView dateView;

    public abstract void setModel(ExamSpecialModel examModel);
}
