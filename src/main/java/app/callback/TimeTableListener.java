package app.callback;

import com.appx.core.model.LiveVideoModel;

import java.util.List;

/** Gets the user's class timetable; failures come through BaseView.showError. */
public interface TimeTableListener extends BaseView {

    /** A screen that lists no classes keeps its current view. */
    default void showTimeTable(List<LiveVideoModel> classes) {
    }
}
