package app.callback;

import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;

import java.util.List;

/**
 * Test series and quiz series callbacks are mixed here: lists, single items, a hide call and
 * showNoTestSeries. Implementations must provide all six in addition to BaseView, which has its
 * own showEmptyState.
 */
public interface TestSeriesView extends BaseView {

    /**
     * Shows the list of test series.
     *
     * @param testSeriesModelList List of {@link TestSeriesModel}
     */
    void showTestSeriesList(List<TestSeriesModel> testSeriesModelList);

    /**
     * Shows a single quiz series detail.
     *
     * @param quizTestSeriesDataModel The quiz series data model
     */
    void showQuizSeriesDetail(QuizTestSeriesDataModel quizTestSeriesDataModel);

    /**
     * Shows the list of quiz series.
     *
     * @param quizTestSeriesDataModelList List of {@link QuizTestSeriesDataModel}
     */
    void showQuizSeriesList(List<QuizTestSeriesDataModel> quizTestSeriesDataModelList);

    /**
     * Hides the test series page UI.
     */
    void hideTestSeries();

    /**
     * Shows a single test series item.
     *
     * @param model The test series model.
     */
    void showTestSeries(TestSeriesModel model);

    /**
     * Called when no test series are available to show.
     */
    void showNoTestSeries();
}
