package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.appx.core.model.QuizQuestionResponseModel;
import com.defence.zone.R;

import java.util.Iterator;

import app.binding.AllRecordItemBinding;
import app.ui.FolderCourseDetailFragment;
import app.ui.HelpFragment;
import app.ui.HomeFragment2;
import app.ui.QuizFragment;
import app.util.AppUtils;

/**
 * Small click actions of several screens, chosen by kind; the target must be of the class that
 * kind expects:
 * 2 a folder row (AllRecordItemBinding) opens like its action button,
 * 7 closes the quality dialog of AllRecordsAdapter, 8 tells that an upcoming class is not live,
 * 12 closes the quality dialog of LiveVideoAdapter2, 16 shows the coupon entry of the folder
 * course's payment sheet, 18 offers the numbers to call from the help screen, 24 clears the
 * answer of the current quiz question, 27 switches the dashboard's language.
 */
public final class HelpCallClickListener implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public HelpCallClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                ((AllRecordItemBinding) target).actionView.performClick();
                return;
            case 7:
                ((AllRecordsAdapter) target).dialog.dismiss();
                return;
            case 8:
                Toast.makeText(view.getContext(), R.string.video_not_live_now, Toast.LENGTH_SHORT).show();
                return;
            case 12:
                ((LiveVideoAdapter2) target).dialog.dismiss();
                return;
            case 16:
                ((FolderCourseDetailFragment) target).paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
                return;
            case 18: {
                HelpFragment help = (HelpFragment) target;
                help.dashboardViewModel.getSocialLinks(links -> AppUtils.showCallOptions(help.requireActivity(), links));
                return;
            }
            case 24: {
                QuizFragment quiz = (QuizFragment) target;
                Iterator<QuizQuestionResponseModel> answers = quiz.quizLiveViewModel.getAnswers().iterator();
                while (answers.hasNext()) {
                    if (answers.next().getQid().equals(quiz.currentQuestion.getId())) {
                        answers.remove();
                    }
                }
                for (int i = 0; i < quiz.optionButtons.size(); i++) {
                    quiz.resetOptionBackground(i);
                }
                quiz.answerSelected = false;
                quiz.binding.removeAttempt.setVisibility(View.GONE);
                return;
            }
            default: {
                HomeFragment2 home = (HomeFragment2) target;
                home.settingViewModel.setLanguage("hi".equals(home.settingViewModel.getLanguage()) ? "en" : "hi");
                Activity activity = home.requireActivity();
                Intent intent = activity.getIntent();
                activity.finish();
                activity.startActivity(intent);
            }
        }
    }
}
