package app.adapter;

import android.app.Activity;

import com.appx.core.model.CourseModel;

import java.util.List;

import app.callback.BaseView;
import app.callback.DynamicLinkView;

/** Course cards of the new design, whose taps go to the host screen (see CoursePaymentHolder). */
public abstract class NewUICourseAdapter extends CourseAdapter {

    protected NewUICourseAdapter(Activity activity, BaseView view, List<CourseModel> courses, DynamicLinkView dynamicLinkView) {
        super(activity, view, courses, dynamicLinkView, true, true);
    }
}
