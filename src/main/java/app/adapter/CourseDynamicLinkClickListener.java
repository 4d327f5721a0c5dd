/*
 * Shares a course through a dynamic link when the app config allows it. Otherwise it reports an
 * error for the course's name. The adapter's dynamicLinkView receives the result. Both mode
 * branches run the same steps, so the mode value does not change what a tap does.
 */
package app.adapter;

import android.view.View;

import com.appx.core.model.CourseModel;
import com.appx.core.model.DynamicLinkModel;
import app.config.AppConfig;

import java.util.Objects;

public final class CourseDynamicLinkClickListener implements View.OnClickListener {

    public final int mode;
    
    public final CourseListAdapter courseHolder;
    
    public final CourseModel course;

    public CourseDynamicLinkClickListener(CourseListAdapter courseHolder, CourseModel course, int mode) {
        super();
        this.mode=mode;
        this.courseHolder=courseHolder;
        this.course=course;
    }

    @Override
    public void onClick(View view)  {
        switch(this.mode) {
            case 0:
                CourseListAdapter courseHolder = this.courseHolder;
                CourseModel course = this.course;
                // Fails fast with NullPointerException if no adapter was given.
                Objects.requireNonNull(courseHolder);
                if (AppConfig.isDynamicLinkEnabled()) {
                    // The link model carries the course id, name and thumbnail, with the fixed
                    // type "courses".
                    courseHolder.dynamicLinkView.showDynamicLink(new DynamicLinkModel(course.getId(), course.getCourseName(), "courses", course.getCourseThumbnail()));
                } else {
                    // Only the course name is passed when links are turned off in config.
                    courseHolder.dynamicLinkView.showLinkError(course.getCourseName());
                }
                return;
            default:
                CourseListAdapter courseHolder2 = this.courseHolder;
                CourseModel course2 = this.course;
                Objects.requireNonNull(courseHolder2);
                if (AppConfig.isDynamicLinkEnabled()) {
                    courseHolder2.dynamicLinkView.showDynamicLink(new DynamicLinkModel(course2.getId(), course2.getCourseName(), "courses", course2.getCourseThumbnail()));
                } else {
                    courseHolder2.dynamicLinkView.showLinkError(course2.getCourseName());
                }
                return;
        }
    }
}
