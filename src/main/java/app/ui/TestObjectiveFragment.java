package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.TestOptionModel;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.viewmodel.TestViewModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.stream.Streams;

/**
 * Goes through the questions of a finished test one by one, each with the answer given, the right
 * one and the explanation; a question can be reported as wrong.
 */
public class TestObjectiveFragment extends Fragment {
    public List<TestQuestionModel> questions = new ArrayList<>();
    public List<TestQuestionSolutionModel> answers = new ArrayList<>();
    public int currentIndex;
    public TestQuestionModel currentQuestion;
    public TestQuestionSolutionModel currentSolution;
    /** The reason chosen in the report dialog. */
    public String reportReason;
    private View root;

    public TestObjectiveFragment() {
    }

    public TestObjectiveFragment(List<TestQuestionModel> questions, List<TestQuestionSolutionModel> answers) {
        this.questions = questions;
        this.answers = answers;
    }

    /** The text of option number (e.g. "2") of question, or "-" when there is none. */
    static String optionText(TestQuestionModel question, String number) {
        if (number != null) {
            for (TestOptionModel option : question.getTestOptionModelArrayList()) {
                if (number.equals(option.getOptionNumber())) return option.getOption();
            }
        }
        return "-";
    }

    /** Fills a full_solution_fragment view with question and its solution. */
    static void render(View root, TestQuestionModel question, TestQuestionSolutionModel solution) {
        Context context = root.getContext();
        ((TextView) root.findViewById(R.id.solution_number)).setText(context.getString(R.string.question_number, question.getQuestionNumber()));
        ((TextView) root.findViewById(R.id.solution_question)).setText(question.getQuestion());
        StringBuilder options = new StringBuilder();
        for (TestOptionModel option : question.getTestOptionModelArrayList()) {
            options.append(option.getOptionNumber()).append(". ").append(option.getOption()).append('\n');
        }
        ((TextView) root.findViewById(R.id.solution_options)).setText(options.toString().trim());
        String given = solution == null ? null : solution.getUserAnswer();
        ((TextView) root.findViewById(R.id.solution_answers)).setText(context.getString(R.string.your_answer_is,
                given == null || given.isEmpty() ? context.getString(R.string.not_answered) : optionText(question, given))
                + "\n" + context.getString(R.string.correct_answer_is, optionText(question, solution == null ? null : solution.getAnswer())));
        ((TextView) root.findViewById(R.id.solution_text)).setText(solution == null ? "" : solution.getSolution());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.full_solution_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        root = view;
        view.findViewById(R.id.solution_previous).setOnClickListener(new TestQuestionClickListener(this, 0));
        view.findViewById(R.id.solution_report).setOnClickListener(new TestQuestionClickListener(this, 1));
        view.findViewById(R.id.solution_next).setOnClickListener(v -> {
            if (currentIndex + 1 >= questions.size()) return;
            currentIndex++;
            currentQuestion = questions.get(currentIndex);
            currentSolution = (TestQuestionSolutionModel) Streams.findFirst(answers, new QuestionMatcher(currentQuestion)).orNull();
            showQuestion();
        });
        if (!questions.isEmpty()) {
            currentQuestion = questions.get(currentIndex);
            currentSolution = (TestQuestionSolutionModel) Streams.findFirst(answers, new QuestionMatcher(currentQuestion)).orNull();
            showQuestion();
        }
    }

    public final void showQuestion() {
        if (root != null && currentQuestion != null) render(root, currentQuestion, currentSolution);
    }

    /** Sends the report of the question on screen. */
    public final void submitReport(String details) {
        if (currentQuestion == null) return;
        new ViewModelProvider(this).get(TestViewModel.class).reportQuestion(currentQuestion.getQuestionId(), reportReason, details);
    }
}
