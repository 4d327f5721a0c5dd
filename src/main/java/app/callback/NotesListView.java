package app.callback;

import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.StudyModel;

import java.util.List;

/** A paged list of notes. */
public interface NotesListView {
    void setLoading(boolean loading);

    /** A page of notes came (empty at the end). */
    void onNotesLoaded(List<PDFNotesDynamicListDataModel> notes);

    /** A page of study material came. */
    void onStudyListLoaded(List<StudyModel> materials);

    void showError(String message);
}
