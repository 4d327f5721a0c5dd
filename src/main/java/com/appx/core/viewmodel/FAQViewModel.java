package com.appx.core.viewmodel;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

import app.callback.FacultyFaqView;

/** A course's frequently asked questions. */
public class FAQViewModel extends CustomViewModel {

    public FAQViewModel(Application application) {
        super(application);
    }

    /** The FAQs of a course (folderCourse for a folder-wise course); refresh is passed on as asked. */
    public void getFAQs(String courseId, boolean folderCourse, FacultyFaqView view, boolean refresh) {
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("folder_wise_course", folderCourse ? "1" : "0");
        send(getApi().getFaqs(params), null, body -> view.showFaqs(body.getData()),
                (code, message) -> view.showFaqs(new java.util.ArrayList<>()));
    }
}
