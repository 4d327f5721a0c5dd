package app.ui;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.CourseInstallmentActivity;
import com.google.gson.Gson;

import app.util.AppUtils;

/**
 * Taps whose action depends on the screen (kind): 4 pays a folder course in installments, 6 lets
 * the user attach an image to a help request, 13 skips a quiz question.
 */
public final class HelpClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public HelpClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                FolderCourseDetailFragment fragment = (FolderCourseDetailFragment) target;
                // The installment screen reads the course from this key.
                AppUtils.getPreferences(fragment.requireContext()).edit()
                        .putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(fragment.courseModel)).apply();
                fragment.startActivity(new Intent(fragment.requireActivity(), CourseInstallmentActivity.class));
                break;
            }
            case 6:
                ((HelpFragment) target).showImageChooser();
                break;
            default: {
                // A skipped question counts as unanswered; the quiz moves to the next one.
                QuizFragment quiz = (QuizFragment) target;
                quiz.binding.next.performClick();
                break;
            }
        }
    }
}
