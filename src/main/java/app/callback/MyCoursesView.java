package app.callback;

import com.appx.core.model.AllConceptModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllTopicModel;
import com.appx.core.model.MyCourseStudyModel;

import java.util.List;

/**
 * showRecordsPage and showRecentRecords both take List<AllRecordModel>, so passing a list to the
 * wrong callback still compiles. setCoursesLoading is separate from BaseView's progress methods.
 */
public interface MyCoursesView extends BaseView {

    /**
     * Sets the my-courses loading state.
     */
    void setCoursesLoading(boolean isVisible);

    /**
     * Displays the loaded course study list.
     */
    void showMyCourseStudy(List<MyCourseStudyModel> list);

    /**
     * Displays the loaded records.
     */
    void showRecordsPage(List<AllRecordModel> list1);

    /**
     * Displays the loaded topics.
     */
    void showTopics(List<AllTopicModel> list2);

    /**
     * Displays the loaded concepts.
     */
    void showConcepts(List<AllConceptModel> list3);

    /**
     * Displays the loaded recent records.
     */
    void showRecentRecords(List<AllRecordModel> list4);
}
