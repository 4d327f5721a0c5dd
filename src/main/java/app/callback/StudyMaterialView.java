package app.callback;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.ProductDataItem;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.StudyModel;
import com.appx.core.model.TestSeriesModel;

import java.util.List;

/**
 * Callbacks here cover study items, test series, quizzes, products, PDF notes, courses, records
 * and Youtube records, several in both list and single-item form. It also has its own message,
 * empty-state and loading methods beside BaseView's showMessage, showEmptyState and showProgress,
 * so implementations must supply both sets.
 */
public interface StudyMaterialView extends BaseView {

    /** Show the study materials container. */
    void showStudyMaterials();

    /** Display the study list. */
    void showStudyItems(List<StudyModel> seriesList);

    /** Render test series items. */
    void showTestSeriesItems(List<TestSeriesModel> testSeriesList);

    /** Show a single quiz series item. */
    void showQuizItem(QuizTestSeriesDataModel model);

    /** Bind product data. */
    void showProducts(List<ProductDataItem> dataList);

    /** Bind quiz data. */
    void showQuizItems(List<QuizTestSeriesDataModel> dataList);

    /** Show the empty study materials state. */
    void showEmptyMaterials();

    /** Hide the study materials container. */
    void hideStudyMaterials();

    /** Show PDF note items. */
    void showPdfItems(List<PDFNotesDynamicListDataModel> noteList);


    /** Show a material message. */
    void showMaterialMessage(String message);

    /** Bind course data. */
    void showCourseGroup(List<CourseModel> dataList);

    /** Show a single test series item. */
    void showSeriesItem(TestSeriesModel seriesModel);

    /** Bind record items. */
    void showRecordItems(List<AllRecordModel> recordList);

    /** Bind course items. */
    void showCourseItems(List<CourseModel> courseList);

    /** Bind Youtube record items. */
    void showYoutubeItems(List<AllRecordYoutubeClassModel> recordList);

    /** Show or hide the material loading spinner. */
    void setMaterialLoading(boolean isLoading);
}
