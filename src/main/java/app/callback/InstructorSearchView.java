package app.callback;

import com.appx.core.model.InstructorSearchDataModel;

import java.util.List;

/**
 * The one callback added here receives the search results as a fixed-type list.
 */
public interface InstructorSearchView extends BaseView {

    /**
     * Displays search results in the UI.
     *
     * @param instructorSearchDataList List of instructor search results.
     */
    void showInstructorSearch(List<InstructorSearchDataModel> instructorSearchDataList);
}
