package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.appx.core.model.CourseModel;
import com.defence.zone.R;
import com.google.gson.Gson;

import app.binding.CourseItemBinding3;

/**
 * One course's card (argument "course", the course as JSON); a tap on it opens the course's page
 * (a folder course's detail page, or the course's slider page).
 */
public class CourseItemHolder extends BaseFragment {
    public Context activityContext;
    public String courseId = "";
    public boolean isFolderCourse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.folder_course_item_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activityContext = requireActivity();
        CourseModel course = new Gson().fromJson(getArguments() == null ? null : getArguments().getString("course"), CourseModel.class);
        if (course == null) {
            return;
        }
        courseId = course.getId();
        isFolderCourse = "1".equals(course.getFolderWiseCourse());
        CourseItemBinding3 card = CourseItemBinding3.bind(view);
        card.showCourse(course);
        for (View button : new View[]{card.lockedLayout, card.demoButton, card.enrollButton, card.installmentButton, card.buyLayout, card.shareButton, card.infoText}) {
            button.setVisibility(View.GONE);
        }
        card.root.setOnClickListener(new ClickDispatcher(this, 1));
    }
}
