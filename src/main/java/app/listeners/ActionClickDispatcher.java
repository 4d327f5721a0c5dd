package app.listeners;

import android.view.View;
import android.widget.EditText;

import com.appx.core.activity.SliderCourseActivity;
import com.defence.zone.R;

import app.ui.DemoRequests;

/** Sends the slider course page's demo request for the course shown. */
public final class ActionClickDispatcher implements View.OnClickListener {
    public final SliderCourseActivity activity;
    public final int kind;

    public ActionClickDispatcher(SliderCourseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EditText phone = activity.requestDemoDialog.findViewById(R.id.number);
        DemoRequests.submit(activity, phone, activity.requestDemoDialog, activity.courseViewModel, DemoRequests.toasts(activity),
                activity.courseViewModel.getSelectedCourseModel().getId());
    }
}
