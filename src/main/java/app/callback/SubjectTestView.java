/*
 * Adds callbacks that bind a list of course test series and show the subjects.
 */
package app.callback;

import com.appx.core.model.CourseTestSeriesDataModel;

import java.util.List;

public interface SubjectTestView extends BaseView {

    void showTestSeries(List<CourseTestSeriesDataModel> testSeriesDataModels);

    void showSubjects();
}
