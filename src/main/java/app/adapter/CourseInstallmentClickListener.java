/*
 * Opens the installment screen for a course. Before starting the activity, it stores the course as
 * JSON in preferences under "COURSE_INSTALLMENT_MODEL". Nothing is put on the intent, so the
 * preference entry is how the course reaches the screen. Both mode branches do the same thing.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.model.CourseModel;
import app.json.JsonParser;
import app.util.AppUtils;

public final class CourseInstallmentClickListener implements View.OnClickListener {

    public final  int mode;
    
    public final CourseListAdapter courseHolder;
   
    public final CourseModel course;

    @Override
    public final void onClick(View view) {
        switch(this.mode) {
            case 0:
                CourseListAdapter courseHolder = this.courseHolder;
                CourseModel course = this.course;
                // The preference write must come before startActivity. apply updates the in-memory
                // preferences at once, so the new screen reads this course and not an earlier one.
                AppUtils.getPreferences(courseHolder.context).edit().putString("COURSE_INSTALLMENT_MODEL", new JsonParser().toJson(course)).apply();
                courseHolder.context.startActivity(new Intent(courseHolder.context, CourseInstallmentActivity.class));
                return;
            default:
                CourseListAdapter courseHolder2 = this.courseHolder;
                CourseModel course2 = this.course;
                AppUtils.getPreferences(courseHolder2.context).edit().putString("COURSE_INSTALLMENT_MODEL", new JsonParser().toJson(course2)).apply();
                courseHolder2.context.startActivity(new Intent(courseHolder2.context, CourseInstallmentActivity.class));
                return;
        }
    }

    public CourseInstallmentClickListener(CourseListAdapter courseHolder,CourseModel course, int mode) {
        this.mode=mode;
        this.courseHolder=courseHolder;
        this.course=course;
    }

    
}
