package app.callback;

import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.StudyPassDataModel;

import java.util.ArrayList;
import java.util.List;

/** A course list that can be narrowed by category or study pass. */
public interface StudyPassEventListener {

    void onCategoriesLoaded(List<? extends CourseCategoryItem> categories);

    void onStudyPassesLoaded(ArrayList<StudyPassDataModel> studyPasses);
}
