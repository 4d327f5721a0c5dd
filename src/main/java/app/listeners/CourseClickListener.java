/*
 * Handles a tap on a course option in a bottom sheet and always dismisses the sheet first. The
 * mode given at construction picks the action: mode 0 starts a direct payment through
 * MainActivity.makePayment, and any other mode opens CourseBottomSheetFragment with the course
 * details in its arguments.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.CourseBottomSheetFragment;
import app.util.AppUtils;

import java.util.Objects;

public final class CourseClickListener
implements View.OnClickListener {
    public final CourseModel courseModel;
    public final MainActivity activity;
    public final BottomSheetDialog dialog;
    public final int mode;

    public CourseClickListener(MainActivity mainActivity, BottomSheetDialog object, CourseModel courseModel, int n) {
        this.mode = n;
        this.activity = mainActivity;
        this.dialog = object;
        this.courseModel = courseModel;
    }

    public final void onClick(View object) {
        // Mode 0 reaches the empty case label at the end and falls out of the switch to the
        // payment code below; every other mode takes the default branch, which returns.
        switch (this.mode) {
            default: {
                MainActivity mainActivity = this.activity;
                BottomSheetDialog bottomSheetDialog = this.dialog;
                CourseModel courseModel = this.courseModel;
                // The flag is set before the bundle is built, so "isBookSelected" in the arguments
                // is always 1.
                mainActivity.isBookSelected = 1;
                bottomSheetDialog.dismiss();
                Bundle bundle = new Bundle();
                // The course id must be a numeric string; otherwise parseInt throws
                // NumberFormatException after the dialog has already been dismissed.
                bundle.putInt("id", Integer.parseInt(courseModel.getId()));
                bundle.putInt("itemType", 1);
                bundle.putInt("isBookSelected", mainActivity.isBookSelected);
                bundle.putString("courseName", courseModel.getCourseName());
                bundle.putString("amount", AppUtils.getCourseAmount(courseModel));
                bundle.putString("activity", "MainActivity");
                bundle.putSerializable("courseModel", courseModel);
                Fragment fragment = new CourseBottomSheetFragment();
                fragment.setArguments(bundle);
                mainActivity.showFragment(fragment);
                return;
            }
            case 0: 
        }
        MainActivity mainActivity = this.activity;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        CourseModel courseModel = this.courseModel;
        Objects.requireNonNull(mainActivity);
        bottomSheetDialog.dismiss();
        // The flag is reset to 0 here and then read back as n4, so makePayment always receives 0
        // for it on this path.
        mainActivity.bookSelectedFlag = 0;
        String string = courseModel.getId();
        // n2 is a fixed 1 that is passed as makePayment's second argument.
        int n2 = 1;
        int n3 = Integer.parseInt(string);
        string = courseModel.getCourseName();
        String string2 = courseModel.getPrice();
        int n4 = mainActivity.bookSelectedFlag;
        PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail());
        mainActivity.makePayment(n3, n2, string, string2, mainActivity, n4, 0, paymentDetailsModel);
    }
}
