package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.ComboModel;

import java.util.ArrayList;

/** The combo offers (a course with test series and books, at one price). */
public class ComboViewModel extends CustomViewModel {

    public ComboViewModel(Application application) {
        super(application);
    }

    /** The combos, from start on. */
    public void fetchCombos(int start, CourseViewModel.ItemsView<ComboModel> view) {
        send(getApi().getCombos(start, getUserId()), view,
                body -> view.showItems(body.getData() == null ? new ArrayList<>() : body.getData()));
    }
}
