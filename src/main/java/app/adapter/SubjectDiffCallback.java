package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.appx.core.model.TestSeriesSubjectDataModel;

/** Diff rules for the subjects of a test series, typed for AsyncListDiffer; the rules are TestSeriesSubjectDiffCallback's. */
public final class SubjectDiffCallback extends DiffUtil.ItemCallback<TestSeriesSubjectDataModel> {
    private final TestSeriesSubjectDiffCallback rules = new TestSeriesSubjectDiffCallback();

    @Override
    public boolean areItemsTheSame(TestSeriesSubjectDataModel oldItem, TestSeriesSubjectDataModel newItem) {
        return rules.areItemsTheSame(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(TestSeriesSubjectDataModel oldItem, TestSeriesSubjectDataModel newItem) {
        return rules.areContentsTheSame(oldItem, newItem);
    }
}
