package app.adapter;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.defence.zone.R;

import app.ui.DoubtFragment;
import app.ui.FolderCourseFragment;
import app.ui.OptionClickListener;
import app.ui.QuizFragment;
import app.ui.ReportSubmitListener;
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
                // The quiz's report dialog: a reason picked (highlighted) and what is typed go to the server.
                QuizFragment fragment = (QuizFragment) target;
                Dialog dialog = new Dialog(fragment.requireContext());
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.report_dialog);
                TextView wrongQuestion = dialog.findViewById(R.id.test_report_wrong_ques);
                TextView format = dialog.findViewById(R.id.test_report_format);
                TextView other = dialog.findViewById(R.id.test_report_other);
                EditText info = dialog.findViewById(R.id.report_info);
                for (TextView option : new TextView[] {wrongQuestion, format, other}) {
                    option.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, (Drawable) arg, null);
                }
                Boolean[] reported = new Boolean[] {false};
                wrongQuestion.setOnClickListener(new OptionClickListener(fragment, format, other, wrongQuestion, info, reported));
                format.setOnClickListener(new OptionClickListener(fragment, wrongQuestion, other, format, info, reported));
                other.setOnClickListener(new OptionClickListener(fragment, wrongQuestion, format, other, info, reported));
                dialog.findViewById(R.id.test_report_submit_btn).setOnClickListener(new ReportSubmitListener(fragment, reported, info, dialog, 2));
                dialog.show();
                return;
            }
            default: {
                ((SubscriptionFolderCoursesFragment) target).showPaymentOptions((CourseModel) arg);
            }
        }
    }
}
