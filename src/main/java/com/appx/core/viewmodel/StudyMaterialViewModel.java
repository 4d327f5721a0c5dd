package com.appx.core.viewmodel;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

import app.callback.SyllabusView;

/** Study material of one type (e.g. "11" for the syllabus). */
public class StudyMaterialViewModel extends CustomViewModel {

    public StudyMaterialViewModel(Application application) {
        super(application);
    }

    public void getStudyMaterialsByType(String type, SyllabusView view) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("userid", getUserId());
        params.put("start", "-1");
        send(getApi().getStudyMaterialByType(params), view, body -> {
            if (isEmpty(body.getData())) view.showEmptyState();
            else view.showStudyMaterials(body.getData());
        });
    }
}
