/*
 * Data-binding class for a purchased-course item that keeps a bit mask of pending changes. When
 * bindings run, it copies the course name and five feature strings from a PurchasedCourseModel
 * into six text views. setCourse stores the model and sets bit 0, the constructor sets bit 1, and
 * executeBindings reads and clears the mask under the object's lock before updating the texts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.appx.core.model.PurchasedCourseModel;
import com.defence.zone.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.TextBinder;

public final class PurchasedCourseItemBinding extends PurchasedCourseBinding {
    /**
     * Assigns nine view IDs the slot numbers 7 to 15 of the array the constructor reads; slots 0
     * to 6 are cast to the card and its six text views.
     */
    public static final SparseIntArray VIEWS_BY_ID;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_BY_ID = sparseIntArray;
        sparseIntArray.put(R.id.iv_course_banner, 7);
        VIEWS_BY_ID.put(R.id.iv_course_logo, 8);
        VIEWS_BY_ID.put(R.id.feature_layout, 9);
        VIEWS_BY_ID.put(R.id.expires_on, 10);
        VIEWS_BY_ID.put(R.id.btn_view_course, 11);
        VIEWS_BY_ID.put(R.id.btn_view_invoice, 12);
        VIEWS_BY_ID.put(R.id.btn_view_certificate, 13);
        VIEWS_BY_ID.put(R.id.course_installment, 14);
        VIEWS_BY_ID.put(R.id.download_btn, 15);
    }

    public PurchasedCourseItemBinding(View view) {
        this(view, ViewDataBinding.D0(view, 16, VIEWS_BY_ID));
    }

    private PurchasedCourseItemBinding(View view, Object[] objArr) {
        super(view, (MaterialButton) objArr[13], (MaterialButton) objArr[11], (MaterialButton) objArr[12], (MaterialButton) objArr[14], (MaterialButton) objArr[15], (MaterialTextView) objArr[10], (ImageView) objArr[7], (MaterialCardView) objArr[0], (MaterialTextView) objArr[1], (MaterialTextView) objArr[2], (MaterialTextView) objArr[3], (MaterialTextView) objArr[4], (MaterialTextView) objArr[5], (MaterialTextView) objArr[6]);
        LinearLayout featureLayout = (LinearLayout) objArr[9];
        ImageView courseLogo = (ImageView) objArr[8];
        this.dirtyFlags = -1;
        this.cardView.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.instructorText.setTag(null);
        this.durationText.setTag(null);
        this.progressText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The mask is set to bit 1 under the lock so that the first executeBindings pass updates
        // the texts even before any course is set.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setCourse(PurchasedCourseModel purchasedCourseModel) {
        this.course = purchasedCourseModel;
        synchronized (this) {
            // Bit 0 marks the course as changed; the OR keeps bit 1 if the first pass has not yet
            // run.
            this.dirtyFlags |= 1;
        }
        f0();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String courseFeature1;
        String courseFeature2;
        String courseFeature3;
        String courseFeature4;
        String courseFeature5;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // The mask is copied and cleared in one locked step, so a setCourse that runs during
            // the update leaves its bit set for a later pass rather than having it cleared.
            this.dirtyFlags = 0;
        }
        PurchasedCourseModel purchasedCourseModel = this.course;
        String courseName = null;
        // Only bits 0 and 1 matter. For example, a mask of 2 with no course yet gives 2, so all
        // six texts are set to null; a mask holding only higher bits gives 0 and leaves the texts
        // unchanged.
        long changed = dirty & 3;
        if (changed == 0 || purchasedCourseModel == null) {
            courseFeature1 = null;
            courseFeature2 = null;
            courseFeature3 = null;
            courseFeature4 = null;
            courseFeature5 = null;
        } else {
            courseFeature1 = purchasedCourseModel.getCourseFeature1();
            courseFeature2 = purchasedCourseModel.getCourseFeature2();
            courseName = purchasedCourseModel.getCourseName();
            courseFeature4 = purchasedCourseModel.getCourseFeature4();
            courseFeature3 = purchasedCourseModel.getCourseFeature3();
            courseFeature5 = purchasedCourseModel.getCourseFeature5();
        }
        if (changed != 0) {
            // The course name goes to priceText, and features 1 to 5 go to dateText, statusText,
            // instructorText, durationText and progressText in that order.
            TextBinder.setText(this.priceText, courseName);
            TextBinder.setText(this.dateText, courseFeature1);
            TextBinder.setText(this.statusText, courseFeature2);
            TextBinder.setText(this.instructorText, courseFeature3);
            TextBinder.setText(this.durationText, courseFeature4);
            TextBinder.setText(this.progressText, courseFeature5);
        }
    }
}
