package com.appx.core.viewmodel;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

import app.callback.TimeTableListener;

/** The user's class timetable. */
public class TimeTableViewModel extends CustomViewModel {

    public TimeTableViewModel(Application application) {
        super(application);
    }

    public void fetchTimeTable(TimeTableListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", getUserId());
        params.put("type", "1");
        send(getApi().getPurchasedLiveClassesByType(params), listener, body -> listener.showTimeTable(body.getData()));
    }
}
