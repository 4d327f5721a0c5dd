package com.appx.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import com.appx.core.model.ReportQuizQuestionBodyModel;
import com.defence.zone.R;

import app.callback.QuizView;
import app.ui.QuizFragment;
import app.ui.QuizOverviewArgs;

/** The quizzes of an exam, the questions of a quiz and its top scorers. */
public class QuizMainViewModel extends CustomViewModel {

    public QuizMainViewModel(Application application) {
        super(application);
    }

    /** The questions of quizId from start on; the quiz screen shows them. */
    public void getQuizQuestions(int start, int quizId, QuizFragment fragment) {
        send(getApi().getQuizQuestions(start, quizId), fragment, body -> fragment.showQuestions(body.getData()));
    }

    /** The quizzes of exam, with whether the user has attempted each. */
    public void fetchQuizTitles(QuizView view, String exam) {
        send(getApi().getQuizTitles(0, getUserId(), exam), view, body -> view.showQuizTitles(body.getData()));
    }

    /** The best scorers of quizId, for the overview to show. */
    public void getTopQuizScorers(int quizId, QuizOverviewArgs overview) {
        send(getApi().getTopQuizScorers(quizId), overview, body -> overview.showTopScorers(body.getData()));
    }

    /** Reports question questionId of quiz quizId as wrong: reason is the kind picked, details what was typed. */
    public void reportQuizQuestion(String questionId, String quizId, String reason, String details) {
        send(getApi().reportQuizQuestion(new ReportQuizQuestionBodyModel(questionId, quizId, getUserId(), reason, details)), null,
                body -> Toast.makeText(getContext(), R.string.report_sent, Toast.LENGTH_SHORT).show(),
                (code, message) -> Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show());
    }
}
