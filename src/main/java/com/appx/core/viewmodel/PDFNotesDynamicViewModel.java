package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.NoteCategoryModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.callback.NoteCategoryView;
import app.callback.NotesListView;

/** The categories of the PDF notes, and the notes of a category, page by page. */
public class PDFNotesDynamicViewModel extends CustomViewModel {

    public PDFNotesDynamicViewModel(Application application) {
        super(application);
    }

    /** The categories of the notes (get/notes2_unique_categories), for the view to list. */
    public void getNoteCategories(NoteCategoryView view) {
        send(getApi().getNotes2Categories(), view, body -> view.showNoteCategories(
                gson.fromJson(gson.toJson(body.getData()), new TypeToken<ArrayList<NoteCategoryModel>>() {}.getType())));
    }

    /** The notes of category from start on. */
    public void getPDFNotesDynamicList(NotesListView view, String category, int start) {
        view.setLoading(true);
        send(getApi().getNotes2List(start, category), null, body -> {
            view.setLoading(false);
            view.onNotesLoaded(body.getData());
        }, (code, message) -> {
            view.setLoading(false);
            view.showError(message);
        });
    }
}
