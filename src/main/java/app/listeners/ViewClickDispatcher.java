package app.listeners;

import android.view.View;

import com.appx.core.activity.SliderCourseActivity;

/** Cancels the slider course page's demo request (its dialog closes). */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final SliderCourseActivity activity;
    public final int kind;

    public ViewClickDispatcher(SliderCourseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.requestDemoDialog.dismiss();
    }
}
