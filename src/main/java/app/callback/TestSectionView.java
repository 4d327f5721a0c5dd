package app.callback;

import com.appx.core.model.TestSectionServerModel;

import java.util.List;

/**
 * Renders test sections.
 */
public interface TestSectionView extends BaseView {
    
    /**
     * Show or hide the loading spinner.
     * 
     * @param isLoading true to show spinner, false to hide
     */
    void setSectionLoading(boolean isLoading);
    
    /**
     * Render the sections list.
     * 
     * @param list list of sections to bind to the UI
     */
    void showSections(List<TestSectionServerModel> list);

    /**
     * Lock check.
     * 
     * @param model section whose locked state is queried
     * @return true if the section is locked
     */
    boolean isSectionLocked(TestSectionServerModel model);
    
    /**
     * Show the section detail.
     * 
     * @param model section to show
     */
    void showSectionDetail(TestSectionServerModel model);
    
    /**
     * Show or hide the section container.
     */
    void setSectionVisible(boolean isVisible);
}
