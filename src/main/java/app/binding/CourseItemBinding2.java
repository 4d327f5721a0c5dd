/*
 * Declares typed references for a course list item under data binding: four action buttons, a logo
 * image and two texts. The generated subclass fills them from the view array it collects from the
 * layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class CourseItemBinding2 extends ViewDataBinding {

    public final MaterialButton downloadButton;
    public final MaterialButton certificateButton;
    public final MaterialButton courseButton;
    public final MaterialButton invoiceButton;
    public final ImageView logoImage;
    public final MaterialTextView descriptionText;
    public final MaterialTextView titleText;

    /**
     * The parameter order is download, certificate, course, invoice, logo, description, title. The
     * subclass passes array slots 7, 6, 4, 5, 1, 3 and 2 in that order, so the two lists must
     * change together.
     */
    public CourseItemBinding2(View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4, ImageView imageView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(view);
        this.downloadButton = materialButton;
        this.certificateButton = materialButton2;
        this.courseButton = materialButton3;
        this.invoiceButton = materialButton4;
        this.logoImage = imageView;
        this.descriptionText = materialTextView;
        this.titleText = materialTextView2;
    }
}
