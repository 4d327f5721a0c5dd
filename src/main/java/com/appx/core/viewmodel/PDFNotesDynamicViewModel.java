package com.appx.core.viewmodel;

import android.app.Application;

import app.callback.NotesListView;

/** The PDF notes of a category, page by page. */
public class PDFNotesDynamicViewModel extends CustomViewModel {

    public PDFNotesDynamicViewModel(Application application) {
        super(application);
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
