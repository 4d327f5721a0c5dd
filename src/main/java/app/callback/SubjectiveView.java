package app.callback;

import com.appx.core.model.TestSubjectiveModel;

/**
 * showMarks takes the mark as an int, so fractional marks cannot be passed.
 */
public interface SubjectiveView extends BaseView {

    /**
     * UI shows the current question.
     * 
     * @param subjectiveModel The model containing question data
     */
    void showSubjectiveQuestion(TestSubjectiveModel subjectiveModel);

    /**
     * UI displays the marks.
     * 
     * @param currentMark The obtained marks
     */
    void showMarks(int currentMark);

    /**
     * UI refreshes.
     */
    void refresh();
}
