/*
 * Shows test series subjects as grid items with a name, a logo and a click target. List updates
 * are diffed through AsyncListDiffer, which computes the differences off the main thread. The
 * differ holds the current list, so both the item count and binding read its snapshot. Each item's
 * layout gets a ClickDispatcher5 holding the adapter and the subject.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecaptchaFallbackTask;
import app.config.AppConfig;
import app.listeners.ClickDispatcher5;
import app.util.AppUtils;
import com.appx.core.model.TestSeriesSubjectDataModel;
import com.defence.zone.R;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

public final class SubjectAdapter extends RecyclerView.Adapter {
    public final vl.i_2 diffCallback;
    public final AsyncListDiffer<TestSeriesSubjectDataModel> differ;
    public final OnSubjectClickListener listener;

    public final class SubjectViewHolder extends RecyclerView.ViewHolder {
        public final RecaptchaFallbackTask binding;

        public SubjectViewHolder(View view) {
            super(view);
            this.binding = RecaptchaFallbackTask.bind(view);
        }
    }

    /**
     * Callback for a tapped subject, stored in the listener field.
     */
    public interface OnSubjectClickListener {
        void onSubjectClicked(TestSeriesSubjectDataModel subject);
    }

    public SubjectAdapter(OnSubjectClickListener onSubjectClickListener) {
        Intrinsics.checkNotNullParameter(onSubjectClickListener, "listener");
        this.listener = onSubjectClickListener;
        this.diffCallback = (vl.i_2) q5.f_2.p(SubjectDiffCallbackFactory.INSTANCE);
        // The value from diffCallback is the SubjectDiffCallback that the differ uses to compare
        // old and new lists.
        this.differ = new AsyncListDiffer<>(this, (SubjectDiffCallback) this.diffCallback.getValue());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Sized from the differ's current list, not from a field of this adapter.
        return this.differ.getCurrentList().size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubjectViewHolder subjectViewHolder = (SubjectViewHolder) holder;
        // Reads the same differ snapshot that getItemCount sizes, so the position stays in range.
        TestSeriesSubjectDataModel testSeriesSubjectDataModel = this.differ.getCurrentList().get(position);
        RecaptchaFallbackTask recaptchaFallbackTask = subjectViewHolder.binding;
        ((TextView) recaptchaFallbackTask.titleView).setText(testSeriesSubjectDataModel.getSubjectName());
        ((TextView) recaptchaFallbackTask.titleView).setSelected(AppConfig.isMarqueeEnabled());
        // The title's marquee selection follows AppConfig, and the logo loads into the circular
        // image using the item root's context.
        AppUtils.loadImage(recaptchaFallbackTask.getContentLayout().getContext(), (CircleImageView) recaptchaFallbackTask.contextProvider, testSeriesSubjectDataModel.getSubjectLogo());
        ((LinearLayout) recaptchaFallbackTask.authProvider).setOnClickListener(new ClickDispatcher5(this, testSeriesSubjectDataModel, 29));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new SubjectViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.grid_view_subject_element, viewGroup, false));
    }
}
