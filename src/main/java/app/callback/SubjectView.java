package app.callback;

import com.appx.core.model.TestSeriesSubjectDataModel;

import java.util.List;

/**
 * The one addition is a subject list callback taking a fixed-type list.
 */
public interface SubjectView extends BaseView {

    /**
     * Shows the list of subjects.
     * @param testSeriesSubjectDataModels list of subjects
     */
    void showSubjectList(List<TestSeriesSubjectDataModel> testSeriesSubjectDataModels);
}
