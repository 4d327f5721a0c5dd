/*
 * Click handler for the two options in a course bottom sheet. It closes the sheet, stores an
 * option value in the activity's bookOption, then continues with the course. Which constructor was
 * used decides the value stored. The activity reads bookOption inside proceedWithCourse, so the
 * value must be set before that call.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class CourseOptionClickListener implements View.OnClickListener {

    public final int type;
    public final FolderCourseDetailActivity activity;
    public final BottomSheetDialog bottomSheet;
    public final CourseModel courseModel;

    /**
     * The (activity, sheet, course) order selects type 1, which sets bookOption to 0. The two
     * constructors differ only in parameter order, so swapping the first two arguments changes
     * which option is recorded.
     */
    public CourseOptionClickListener(FolderCourseDetailActivity activity, BottomSheetDialog bottomSheet, CourseModel courseModel) {
        this.type = 1;
        this.activity = activity;
        this.bottomSheet = bottomSheet;
        this.courseModel = courseModel;
    }

    /**
     * The (sheet, activity, course) order selects type 0, which sets bookOption to 1.
     */
    public CourseOptionClickListener(BottomSheetDialog bottomSheet, FolderCourseDetailActivity activity, CourseModel courseModel) {
        this.type = 0;
        this.bottomSheet = bottomSheet;
        this.activity = activity;
        this.courseModel = courseModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                androidx.appcompat.app.AppCompatDialog bookSelectionDialog = this.bottomSheet;
                FolderCourseDetailActivity activity = this.activity;
                CourseModel courseModel = this.courseModel;
                Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
                bookSelectionDialog.dismiss();
                // bookOption is assigned before proceedWithCourse runs, so that call sees 1. The
                // sheet is already dismissed at this point.
                activity.bookOption = 1;
                activity.proceedWithCourse(courseModel);
                break;
            default:
                FolderCourseDetailActivity courseActivity = this.activity;
                androidx.appcompat.app.AppCompatDialog bookSelectionDialog2 = this.bottomSheet;
                CourseModel singleItem = this.courseModel;
                Intrinsics.checkNotNullParameter(courseActivity, "this$0");
                Intrinsics.checkNotNullParameter(bookSelectionDialog2, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(singleItem, "$singleItem");
                // This branch sets bookOption to 0 before dismissing the sheet. Both branches
                // store the option before proceedWithCourse is called.
                courseActivity.bookOption = 0;
                bookSelectionDialog2.dismiss();
                courseActivity.proceedWithCourse(singleItem);
                break;
        }
    }
}
