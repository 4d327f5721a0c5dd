package app.listeners;

import android.view.View;
import android.widget.EditText;

import com.appx.core.activity.FitAppSliderCourseActivity;
import com.defence.zone.R;

import app.ui.DemoRequests;

/** Sends the course page's demo request for the course shown. */
public final class ActivityClickListener3 implements View.OnClickListener {
    public final FitAppSliderCourseActivity activity;
    public final int kind;

    public ActivityClickListener3(FitAppSliderCourseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EditText phone = activity.requestDemoDialog.findViewById(R.id.number);
        DemoRequests.submit(activity, phone, activity.requestDemoDialog, activity.courseViewModel, DemoRequests.toasts(activity),
                activity.course.getId());
    }
}
