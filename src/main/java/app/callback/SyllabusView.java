package app.callback;

import com.appx.core.model.StudyModel;

import java.util.List;

/** The syllabus list. */
public interface SyllabusView extends BaseView {

    void showStudyMaterials(List<StudyModel> materials);
}
