package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.CourseModel;
import com.appx.core.model.EligibilityCalculatorModel;
import com.appx.core.model.EligibilityListModel;
import com.appx.core.model.SearchRequestModel;
import com.appx.core.model.TestSeriesModel;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import app.callback.StudyMaterialView;

/** Searches the app's items (courses, test series) for a query. */
public class SearchViewModel extends CustomViewModel {

    public SearchViewModel(Application application) {
        super(application);
    }

    /** Sends the search; the courses found go to the view, and the test series too unless coursesOnly. */
    public void search(StudyMaterialView view, SearchRequestModel request, boolean coursesOnly) {
        send(getApi().searchItems(request), view, body -> {
            view.showCourseGroup(body.getData() == null ? null : body.getData().getCourses());
            if (!coursesOnly && body.getData() != null) view.showTestSeriesItems(body.getData().getTestSeries());
        }, (code, message) -> view.showMaterialMessage(message));
    }

    /** The courses (type 1) and test series (type 2) the user's answers make them eligible for. */
    public void getEligibleItems(EligibilityCalculatorModel answers, CourseViewModel.ItemsView<EligibilityListModel> view) {
        send(getApi().getEligibleItems(answers), view, body -> {
            List<EligibilityListModel> items = new ArrayList<>();
            if (body.getData() != null) {
                for (CourseModel course : CourseViewModel.listOrEmpty(body.getData().getCourses())) {
                    items.add(item(course.getCourseName(), 1, course.getId()));
                }
                for (TestSeriesModel testSeries : CourseViewModel.listOrEmpty(body.getData().getTestSeries())) {
                    items.add(item(testSeries.getTitle(), 2, testSeries.getId()));
                }
            }
            view.showItems(items);
        });
    }

    private EligibilityListModel item(String title, int type, String id) {
        JsonObject json = new JsonObject();
        json.addProperty("title", title);
        json.addProperty("type", type);
        json.addProperty("id", id);
        return gson.fromJson(json, EligibilityListModel.class);
    }
}
