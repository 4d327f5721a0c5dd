/*
 * Supplies two comparisons of TestSeriesSubjectDataModel items, both through
 * EqualityUtils.areEqual: b matches two items by subject id alone, and a compares the two whole
 * models.
 */
package app.adapter;

import com.appx.core.model.TestSeriesSubjectDataModel;

import app.common.EqualityUtils;

public final class TestSeriesSubjectDiffCallback extends androidx.recyclerview.widget.q.e {

    @Override
    public final boolean b(Object testSeriesSubjectDataModel, Object testSeriesSubjectDataModel2) {
        // Both arguments are cast directly, so passing anything other than
        // TestSeriesSubjectDataModel throws ClassCastException.
        TestSeriesSubjectDataModel model = (TestSeriesSubjectDataModel) testSeriesSubjectDataModel;
        TestSeriesSubjectDataModel model2 = (TestSeriesSubjectDataModel) testSeriesSubjectDataModel2;
        return EqualityUtils.areEqual(model.getSubjectid(), model2.getSubjectid());
    }

    @Override
    public final boolean a(Object testSeriesSubjectDataModel, Object testSeriesSubjectDataModel2) {
        return EqualityUtils.areEqual((TestSeriesSubjectDataModel) testSeriesSubjectDataModel, (TestSeriesSubjectDataModel) testSeriesSubjectDataModel2);
    }
}
