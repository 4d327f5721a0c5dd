package app.callback;

import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;

import java.util.List;

/**
 * Quiz series, test series, test titles, PDFs and subjective tests are combined here. getTestPaper
 * and isTestLocked are the two methods that return values. showTestTitle and setTestTitleState
 * each take a TestTitleModel and a boolean, one for locked state and one for overlay number
 * visibility, so passing one flag for the other still compiles. setTestLoading is separate from
 * BaseView's progress methods.
 */
public interface TestView extends BaseView {

    /**
     * Shows the quiz series detail page.
     * 
     * @param quizTestSeriesDataModel quiz test series data model
     */
    void showQuizSeriesDetail(QuizTestSeriesDataModel quizTestSeriesDataModel);

	/**
	 * Shows the test title with its locked state.
	 * @param testTitleModel the test title model
	 * @param locked the locked state
	 */
	void showTestTitle(TestTitleModel testTitleModel, boolean locked);

    /**
     * Shows test content.
     * @param testTitleModels the test title models
     * @param testPdfModels the test pdf models
     * @param testSubjectiveModels the test subjective models
     */
    void showTestContents(List<TestTitleModel> testTitleModels,
                        List<TestPdfModel> testPdfModels,
                        List<TestSubjectiveModel> testSubjectiveModels);

    /**
     * Shows a single test title item.
     * @param testTitleModel test title item to display
     */
    void showTestTitleItem(TestTitleModel testTitleModel);

	/**
	 * Hides the tests UI.
	 */
	void hideTests();

    /**
     * Shows the test series detail.
     * @param testSeriesModel test series
     */
    void showSeriesDetail(TestSeriesModel testSeriesModel);

    /** Set the loading state. */
    void setTestLoading(boolean isLoading);

    /** Get the test paper for the given test title. */
    TestPaperModel getTestPaper(TestTitleModel testTitle);

    /** Show a test title detail. */
    void showTestTitleDetail(TestTitleModel testTitle);

    /** Show a subjective test detail. */
    void showSubjectiveDetail(TestSubjectiveModel subjective);

    /** Show the test list page. */
    void showTestPage(int page);

    /** Check if the test is locked. */
    boolean isTestLocked(TestTitleModel testTitle);

    /** Set the test title state. */
    void setTestTitleState(TestTitleModel testTitle, boolean overlayNumberVisible);
}
