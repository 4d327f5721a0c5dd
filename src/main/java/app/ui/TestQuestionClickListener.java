/*
 * Handles two buttons on the objective test screen: type 0 steps back to the previous question,
 * and any other type opens a report dialog. Both read and change state on the given
 * TestObjectiveFragment, such as its questions, answers, current index and current question and
 * solution.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.defence.zone.R;

import app.res.DrawableLoader;
import app.stream.Streams;

public final class TestQuestionClickListener implements View.OnClickListener {
    /**
     * 0 selects the previous-question branch; every other value opens the report dialog.
     */
    public final int type;
    public final TestObjectiveFragment fragment;
    public TestQuestionClickListener(TestObjectiveFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                TestObjectiveFragment current = fragment;
                try {
                    // On the first question the index is 0, so get(-1) throws; the catch prints
                    // the trace and the index is left unchanged, since the decrement comes later.
                    TestQuestionModel question = current.questions.get(current.currentIndex - 1);
                    // Takes the first saved answer that QuestionMatcher accepts for this question,
                    // or null if none does.
                    TestQuestionSolutionModel answer = (TestQuestionSolutionModel) Streams.findFirst(current.answers, new QuestionMatcher(question)).orNull();
                    current.currentQuestion = question;
                    current.currentSolution = answer;
                    // A question with no saved answer gets a fresh empty solution, so showQuestion
                    // never sees a null solution.
                    if (answer == null) {
                        current.currentSolution = new TestQuestionSolutionModel();
                    }
                    // The index is lowered only after both current fields are set, so the index
                    // and the shown question stay in step.
                    current.currentIndex--;
                    current.showQuestion();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }
            default: {
                TestObjectiveFragment reportFragment = this.fragment;
                // One warning drawable is loaded and set as the end icon on all three report
                // options.
                Drawable warningIcon = DrawableLoader.load(reportFragment.requireContext(), R.drawable.ic_warning);
                Dialog dialog = new Dialog(reportFragment.requireContext());
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.report_dialog);
                Button submitButton = (Button) dialog.findViewById(R.id.test_report_submit_btn);
                TextView wrongQuestionOption = (TextView) dialog.findViewById(R.id.test_report_wrong_ques);
                TextView formatOption = (TextView) dialog.findViewById(R.id.test_report_format);
                TextView otherOption = (TextView) dialog.findViewById(R.id.test_report_other);
                EditText reportInfo = (EditText) dialog.findViewById(R.id.report_info);
                wrongQuestionOption.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, warningIcon, (Drawable) null);
                formatOption.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, warningIcon, (Drawable) null);
                otherOption.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, warningIcon, (Drawable) null);
                // A one-element array shared by the option and submit listeners, so they read and
                // change the same flag; it starts as false.
                Boolean[] reported = new Boolean[]{false};
                wrongQuestionOption.setOnClickListener(new WrongQuestionOptionListener(reportFragment, wrongQuestionOption, formatOption, otherOption, reportInfo, reported));
                formatOption.setOnClickListener(new FormatOptionListener(reportFragment, wrongQuestionOption, formatOption, otherOption, reportInfo, reported));
                otherOption.setOnClickListener(new ReportOptionListener(reportFragment, wrongQuestionOption, formatOption, otherOption, reportInfo, reported, 1));
                // Submit gets the shared flag, the info field and the dialog, so it can read the
                // choice and close the dialog.
                submitButton.setOnClickListener(new ReportSubmitListener(reportFragment, reported, reportInfo, dialog, 0));
                // The dialog is shown only after every listener is attached.
                dialog.show();
                break;
            }
        }

    }
}
