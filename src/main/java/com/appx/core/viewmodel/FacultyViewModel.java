package com.appx.core.viewmodel;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

import app.callback.FacultyFaqView;

/** A course's faculty. */
public class FacultyViewModel extends CustomViewModel {

    public FacultyViewModel(Application application) {
        super(application);
    }

    /** The instructors of a course (folderCourse for a folder-wise course). */
    public void getFaculties(String courseId, boolean folderCourse, FacultyFaqView view, boolean refresh) {
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("folder_wise_course", folderCourse ? "1" : "0");
        send(getApi().getInstructors(params), null, body -> view.showFaculties(body.getData()),
                (code, message) -> view.showFaculties(new java.util.ArrayList<>()));
    }
}
