/*
 * Binds an ExamSpecialModel to a list item. The constructor collects the layout's views into an
 * array, hands them to the base class, tags the root with this binding and requests a first
 * rebind. setModel stores the model, marks it dirty and requests another rebind. executeBindings
 * later takes and clears the dirty bits under the object lock and writes the model's title, views
 * and date into the text views through TextBinder.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.adapter.TextBinder;
import com.appx.core.model.ExamSpecialModel;
import com.defence.zone.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ExamSpecialItemBindingImpl extends ExamSpecialItemBinding {
    /**
     * Pairs four view ids with array indices 4 to 7; the private constructor reads indices 4, 6
     * and 7 for the card, the thumbnail and the play button.
     */
    public static final SparseIntArray mapViewIdsToInts = new SparseIntArray();

    static {
        mapViewIdsToInts.put(R.id.mcv_1, 4);
        mapViewIdsToInts.put(R.id.btn_watch_now, 5);
        mapViewIdsToInts.put(R.id.iv_special_banner, 6);
        mapViewIdsToInts.put(R.id.play_button, 7);
    }

    // Bit 0: model changed; bit 1: full rebind pending.
    public long dirtyFlags = -1L;

    public ExamSpecialItemBindingImpl(View rootView) {
        this(rootView, ViewDataBinding.D0(rootView, 8, mapViewIdsToInts));
    }

    private ExamSpecialItemBindingImpl(View rootView, Object[] viewComponents) {
        super(rootView, (ImageView) viewComponents[6], (MaterialCardView) viewComponents[4], (ImageButton) viewComponents[7], (MaterialTextView) viewComponents[3], (MaterialTextView) viewComponents[2], (MaterialTextView) viewComponents[1]);
        ((LinearLayout) viewComponents[0]).setTag(null);
        this.titleView.setTag(null);
        this.viewsView.setTag(null);
        this.dateView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 alone makes the first executeBindings write the text views even if setModel is
            // never called, and in that case all three receive null.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags1 = 0;
        synchronized (this) {
            dirtyFlags1 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
                ExamSpecialModel examSpecialModel = this.examModel;
                String str1 = null;
                String str2 = null;
                String str3 = null;
                // Masking with 3 lets either bit trigger the update. After construction the flags
                // are 2, and 2 & 3 = 2; after setModel they hold 1, and 1 & 3 = 1.
                long dirtyFlags3 = dirtyFlags1 & 3;

                if (dirtyFlags3 != 0 && examSpecialModel != null) {
                    str1 = examSpecialModel.getTitle();
                    str2 = examSpecialModel.getDateAndTime();
                    str3 = examSpecialModel.getViews();
                }

                if (dirtyFlags3 != 0) {
                    TextBinder.setText(this.titleView, str1);
                    TextBinder.setText(this.viewsView, str3);
                    TextBinder.setText(this.dateView, str2);
                }
    }

    @Override
    public final void setModel(ExamSpecialModel examSpecialModel) {
        this.examModel = examSpecialModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.f0();
        this.requestRebind();
    }
}
