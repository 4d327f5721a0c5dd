/*
 * Data-binding implementation for the course item. A static table maps each child id to an array
 * index. The constructor collects eight views, hands seven of them to the base class, tags the
 * root with this binding, marks itself dirty and requests a rebind. A0() and y0() read and clear
 * the dirty flags under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CourseItemBindingImpl extends CourseItemBinding2 {

    /**
     * Holds indices 1 to 7 only; slot 0 is not in the table, and the constructor treats it as the
     * root MaterialCardView.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(com.defence.zone.R.id.iv_item_logo, 1);
        sparseIntArray.put(com.defence.zone.R.id.tv_item_name, 2);
        sparseIntArray.put(com.defence.zone.R.id.tv_item_desc, 3);
        sparseIntArray.put(com.defence.zone.R.id.btn_view_course, 4);
        sparseIntArray.put(com.defence.zone.R.id.btn_view_invoice, 5);
        sparseIntArray.put(com.defence.zone.R.id.btn_view_certificate, 6);
        sparseIntArray.put(com.defence.zone.R.id.btn_download, 7);
    }

    public CourseItemBindingImpl(View view) {
        // Eight slots: the root card plus the seven ids listed in the static table.
        this(view, ViewDataBinding.D0(view, 8, viewIds));
    }

    @Override
    public final boolean A0() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void y0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private CourseItemBindingImpl(View view, Object[] objArr) {
        super(view, (MaterialButton) objArr[7], (MaterialButton) objArr[6], (MaterialButton) objArr[4], (MaterialButton) objArr[5], (ImageView) objArr[1], (MaterialTextView) objArr[3], (MaterialTextView) objArr[2]);
        this.dirtyFlags = -1L;
        ((MaterialCardView) objArr[0]).setTag(null);
        view.setTag(com.defence.zone.R.id.dataBinding, this);
        synchronized (this) {
            // Any nonzero value makes A0() report pending changes until y0() sets the flags back
            // to zero.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
