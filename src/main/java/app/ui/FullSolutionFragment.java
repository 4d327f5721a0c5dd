package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.QuizQuestionsModel;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.viewmodel.TestViewModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.stream.Streams;

/**
 * The full solution of one question: of a test (question, answers, explanation, moving through
 * the list it came from, reporting the question), or of a quiz (the question with its solution).
 */
public class FullSolutionFragment extends Fragment {
    public TestQuestionModel question;
    public TestQuestionSolutionModel solution;
    public List<TestQuestionModel> questions = new ArrayList<>();
    public int index;
    public List<TestQuestionSolutionModel> solutions = new ArrayList<>();
    public QuizQuestionsModel quizQuestion;
    /** The reason chosen in the report dialog. */
    public String reportReason;
    private View root;

    public FullSolutionFragment() {
    }

    public FullSolutionFragment(TestQuestionModel question, TestQuestionSolutionModel solution, List<TestQuestionModel> questions,
                                int index, ArrayList<TestQuestionSolutionModel> solutions) {
        this.question = question;
        this.solution = solution;
        this.questions = questions;
        this.index = index;
        this.solutions = solutions;
    }

    public FullSolutionFragment(QuizQuestionsModel quizQuestion) {
        this.quizQuestion = quizQuestion;
        Bundle args = new Bundle();
        args.putSerializable("quizQuestion", quizQuestion);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.full_solution_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        root = view;
        if (quizQuestion == null && getArguments() != null) quizQuestion = (QuizQuestionsModel) getArguments().getSerializable("quizQuestion");
        if (quizQuestion != null) {
            ((TextView) view.findViewById(R.id.solution_question)).setText(quizQuestion.getQuestion());
            for (int id : new int[]{R.id.solution_report, R.id.solution_previous, R.id.solution_next}) view.findViewById(id).setVisibility(View.GONE);
            if (savedInstanceState == null) {
                getChildFragmentManager().beginTransaction().replace(R.id.solution_child, new SolutionFragment(quizQuestion, null)).commit();
            }
            return;
        }
        view.findViewById(R.id.solution_previous).setOnClickListener(v -> move(-1));
        view.findViewById(R.id.solution_next).setOnClickListener(v -> move(1));
        view.findViewById(R.id.solution_report).setOnClickListener(v -> showReportDialog());
        if (question != null) TestObjectiveFragment.render(view, question, solution);
    }

    private void move(int step) {
        int next = index + step;
        if (questions == null || next < 0 || next >= questions.size()) return;
        index = next;
        question = questions.get(index);
        solution = (TestQuestionSolutionModel) Streams.findFirst(solutions, new QuestionMatcher(question)).orNull();
        TestObjectiveFragment.render(root, question, solution);
    }

    private void showReportDialog() {
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.report_dialog);
        TextView wrongQuestion = dialog.findViewById(R.id.test_report_wrong_ques);
        TextView format = dialog.findViewById(R.id.test_report_format);
        TextView other = dialog.findViewById(R.id.test_report_other);
        EditText info = dialog.findViewById(R.id.report_info);
        Button submit = dialog.findViewById(R.id.test_report_submit_btn);
        Boolean[] reported = new Boolean[]{false};
        wrongQuestion.setOnClickListener(new ReportOptionClickListener(this, format, wrongQuestion, other, info, reported));
        format.setOnClickListener(new ReportOptionClickListener(this, wrongQuestion, format, other, info, reported));
        other.setOnClickListener(new ReportOptionClickListener(this, wrongQuestion, other, format, info, reported));
        submit.setOnClickListener(new ReportSubmitListener(this, reported, info, dialog, 1));
        dialog.show();
    }

    /** Sends the report of the question on screen. */
    public final void submitReport(String details) {
        if (question == null) return;
        new ViewModelProvider(this).get(TestViewModel.class).reportQuestion(question.getQuestionId(), reportReason, details);
    }
}
