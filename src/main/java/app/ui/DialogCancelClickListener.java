package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseType;


/** Kind 14: "buy with the book" on a course's book sheet: the delivery check sheet opens. */
public final class DialogCancelClickListener implements View.OnClickListener {
    public final FolderCourseDetailFragment fragment;
    public final Dialog dialog;
    public final CourseModel course;
    public final int kind;

    public DialogCancelClickListener(FolderCourseDetailFragment fragment, Dialog dialog, CourseModel course, int kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.course = course;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Bundle args = new Bundle();
        args.putInt("id", Integer.parseInt(course.getId()));
        args.putInt("itemType", PurchaseType.FolderCourse.getKey());
        args.putInt("isBookSelected", 1);
        args.putString("courseName", course.getCourseName());
        args.putString("amount", course.getPrice());
        args.putSerializable("courseModel", course);
        CourseBottomSheetFragment sheet = new CourseBottomSheetFragment();
        sheet.setArguments(args);
        sheet.show(fragment.getChildFragmentManager(), "COURSE_BOOK");
    }
}
