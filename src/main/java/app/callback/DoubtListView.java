package app.callback;

import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.DoubtExamDataModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.TeacherModel;

import java.util.List;

/**
 * Besides doubts, this view receives comments, exams and teachers. showDoubtMessage and
 * setDoubtListLoading sit beside BaseView's showMessage and showProgress, so implementations
 * provide both sets.
 */
public interface DoubtListView extends BaseView {

    /**
     * Shows the loaded list of doubts in the UI.
     */
    void showDoubtList(List<DoubtListDataModel> doubtListResp);

    /**
     * Shows the list of doubt comments.
     */
    void showDoubtComments(List<DoubtCommentDataModel> commentListResp);

    /** Shows the list of doubt exams available. */
    void showDoubtExams(List<DoubtExamDataModel> exams);

    /** Shows the list of teachers. */
    void showTeachers(List<TeacherModel> teachers);

    /** Shows a message to the user. */
    void showDoubtMessage(String message);

    /** Toggles the loading state for doubt-list operations. */
    void setDoubtListLoading(boolean isLoading);

    /** Hides the doubt comments. */
    void hideDoubtComments();
}
