package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.QuizMainViewModel;
import com.defence.zone.R;

/**
 * Sends the report of a question once a reason is picked (kind 0: from TestObjectiveFragment,
 * 1: from FullSolutionFragment, 2: from QuizFragment), with what was typed in the box, and closes
 * the dialog.
 */
public final class ReportSubmitListener implements View.OnClickListener {
    public final Object fragment;
    public final Boolean[] reported;
    public final EditText info;
    public final Dialog dialog;
    public final int kind;

    public ReportSubmitListener(Object fragment, Boolean[] reported, EditText info, Dialog dialog, int kind) {
        this.fragment = fragment;
        this.reported = reported;
        this.info = info;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (!Boolean.TRUE.equals(reported[0])) {
            Toast.makeText(view.getContext(), R.string.select_report_reason, Toast.LENGTH_SHORT).show();
            return;
        }
        String details = info.getText().toString().trim();
        if (kind == 0) {
            ((TestObjectiveFragment) fragment).submitReport(details);
        } else if (kind == 1) {
            ((FullSolutionFragment) fragment).submitReport(details);
        } else {
            QuizFragment quiz = (QuizFragment) fragment;
            new ViewModelProvider(quiz).get(QuizMainViewModel.class)
                    .reportQuizQuestion(quiz.currentQuestion.getId(), String.valueOf(quiz.quizId), quiz.label, details);
        }
        dialog.dismiss();
    }
}
