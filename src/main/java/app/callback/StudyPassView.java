package app.callback;

import com.appx.core.model.CourseModel;
import com.appx.core.model.StudyPassDataModel;

import java.util.List;

/**
 * Both list callbacks are required here, on top of every BaseView method an implementation must
 * supply.
 */
public interface StudyPassView extends BaseView {

    /**
     * Renders the list of study passes on the screen.
     *
     * @param studyPassList list of study pass data items
     */
    void showStudyPasses(List<StudyPassDataModel> studyPassList);

    /**
     * Shows the course list.
     *
     * @param courseList list of courses to show
     */
    void showCourses(List<? extends CourseModel> courseList);
}
