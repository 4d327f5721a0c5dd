package app.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.defence.zone.R;

import app.ui.DoubtFragment;
import app.ui.FolderCourseFragment;
import app.ui.QuizFragment;
import app.ui.SubscriptionFolderCoursesFragment;

/**
 * By kind: 3 a doubt's gallery pick, 4 pay now on a FolderCourseFragment sheet, 5 report a quiz
 * question, 7 the upsell sheet's proceed (SubscriptionFolderCoursesFragment).
 */
public final class UpSellClickListener implements View.OnClickListener {
    public final Object target;
    public final Object arg;
    public final int kind;

    public UpSellClickListener(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                ((Dialog) target).dismiss();
                ((DoubtFragment) arg).pickImage();
                return;
            }
            case 4: {
                FolderCourseFragment fragment = (FolderCourseFragment) target;
                fragment.paymentDialog.dismiss();
                fragment.paymentViewModel.initiatePayment(fragment, (CustomOrderModel) arg);
                return;
            }
            case 5: {
                QuizFragment fragment = (QuizFragment) target;
                new AlertDialog.Builder(fragment.requireContext())
                        .setIcon((Drawable) arg)
                        .setTitle("Report")
                        .setMessage("Report this question to the moderator?")
                        .setPositiveButton(R.string.c_ok, (dialog, which) -> Toast.makeText(fragment.requireContext(),
                                R.string.report_content_moderator, Toast.LENGTH_LONG).show())
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                return;
            }
            default: {
                ((SubscriptionFolderCoursesFragment) target).showPaymentOptions((CourseModel) arg);
            }
        }
    }
}
