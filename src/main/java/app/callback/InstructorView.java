package app.callback;

import com.appx.core.model.InstructorDataItem;

import java.util.List;

/**
 * The one addition is a list callback, alongside all the inherited BaseView methods.
 */
public interface InstructorView extends BaseView {

    /**
     * Shows the list of instructors on the UI.
     *
     * @param instructorList List of {@link InstructorDataItem} to be displayed.
     */
    void showInstructors(List<InstructorDataItem> instructorList);
}
