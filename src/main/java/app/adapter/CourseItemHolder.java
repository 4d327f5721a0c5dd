package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CourseActivity;
import com.appx.core.model.CourseModel;
import com.defence.zone.R;

import java.util.List;

/** A course row (c_study_row) of a course list: its buy button runs a.CourseBuyClickListener. */
public final class CourseItemHolder extends RecyclerView.ViewHolder {
    public final CourseActivity activity;
    public final CourseAdapter2.CourseAdapterListener courseSelector;
    /** Ids of the courses the user has bought. */
    public final List<String> courseIds;
    private final TextView title;
    private final View buy;

    public CourseItemHolder(View itemView, CourseActivity activity, CourseAdapter2.CourseAdapterListener courseSelector, List<String> courseIds) {
        super(itemView);
        this.activity = activity;
        this.courseSelector = courseSelector;
        this.courseIds = courseIds;
        title = itemView.findViewById(R.id.c_row_title);
        buy = itemView.findViewById(R.id.c_row_buy);
    }

    public void bind(CourseModel course) {
        title.setText(course.getCourseName());
        buy.setOnClickListener(new CourseBuyClickListener(this, course, "1".equals(course.getIsPaid()) ? 0 : 1));
    }

    /** Starts the payment for the course (or its detail page when it can't be paid here). */
    public void buyCourse(CourseModel course) {
        CourseScreens.buyCourse(activity, course, false);
    }
}
