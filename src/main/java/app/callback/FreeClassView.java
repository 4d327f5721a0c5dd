/*
 * Adds callbacks that pass lists of free, study and exam classes to the screen, plus one that
 * hides the free classes. Each list parameter uses an upper-bounded wildcard, so a list of a
 * model's subclass is also accepted.
 */
package app.callback;

import com.appx.core.model.FreeClassModel;
import com.appx.core.model.YoutubeClassExamListModel;
import com.appx.core.model.YoutubeClassStudyModel;

import java.util.List;

/**
 * Contract for the free-class listing screen.
 */
public interface FreeClassView extends BaseView {

    /**
     * Show free-class items.
     */
    void showFreeClasses(List<? extends FreeClassModel> freeclass);
    void showStudyClasses(List<? extends YoutubeClassStudyModel> studyclass);
    void hideFreeClasses();
    void showExamClasses(List<? extends YoutubeClassExamListModel> examclass);
}
