package app.callback;

import com.appx.core.model.CourseLiveDoubtDataModel;
import com.appx.core.model.CourseLiveDoubtSubject;
import com.appx.core.model.CourseLiveDoubtTopic;
import com.appx.core.model.FirebaseLiveDoubtModel;

import java.util.List;

/**
 * Five callbacks are declared: topic and subject lists, a single CourseLiveDoubtDataModel, a
 * FirebaseLiveDoubtModel and a loading toggle. Implementations must also supply every BaseView
 * method, including showProgress and hideProgress beside setDoubtLoading.
 */
public interface LiveDoubtView extends BaseView {

    /**
     * Binds the loaded {@link CourseLiveDoubtTopic} list to the UI.
     *
     * @param liveDoubtTopicList list of topics
     */
    void showDoubtTopics(List<CourseLiveDoubtTopic> liveDoubtTopicList);

    /**
     * Binds the loaded {@link CourseLiveDoubtDataModel} to the UI.
     *
     * @param courseLiveDoubtDataModel the doubt data model
     */
    void showDoubtData(CourseLiveDoubtDataModel courseLiveDoubtDataModel);

    /**
     * Binds the loaded {@link FirebaseLiveDoubtModel} to the UI.
     *
     * @param firebaseLiveDoubtModel the firebase doubt model
     */
    void showFirebaseDoubt(FirebaseLiveDoubtModel firebaseLiveDoubtModel);

    /**
     * Binds the loaded {@link CourseLiveDoubtSubject} list to the UI.
     *
     * @param liveDoubtSubjectList list of subjects
     */
    void showDoubtSubjects(List<CourseLiveDoubtSubject> liveDoubtSubjectList);

    /**
     * Shows or hides the loading indicator.
     *
     * @param show true to show loader, false to hide it
     */
    void setDoubtLoading(boolean show);
}
