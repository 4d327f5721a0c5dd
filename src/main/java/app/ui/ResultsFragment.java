package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.MatchedQuestion;
import com.appx.core.model.NewTestQuestionCombinedModel;
import com.appx.core.model.RankResponse;
import com.appx.core.model.TestAttemptServerResponseModel;
import com.appx.core.model.TestQuestionCombinedModel;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.adapter.MatchedQuestionAdapter;
import app.callback.TestQuestionView;
import app.listeners.ActionDispatcher;
import app.stream.Streams;

/**
 * The result of the test attempt fetched last: marks, counts and rank, a strip of the questions by
 * outcome, and below, by section, as a list of solutions, or one question after another.
 */
public class ResultsFragment extends CheckoutFragment implements TestQuestionView, MatchedQuestionAdapter.QuestionClickListener {
    /** The refresh kind of ActionDispatcher that reloads this screen (its default branch). */
    static final int RELOAD = 0;

    public TestSeriesViewModel testSeriesViewModel;
    public final List<TestQuestionModel> questions = new ArrayList<>();
    public final ArrayList<TestQuestionSolutionModel> solutions = new ArrayList<>();
    private SwipeRefreshLayout refreshLayout;
    private TextView summary;
    private MatchedQuestionAdapter strip;
    private final LinkedHashMap<String, List<TestQuestionCombinedModel>> correctBySection = new LinkedHashMap<>();
    private final LinkedHashMap<String, List<TestQuestionCombinedModel>> wrongBySection = new LinkedHashMap<>();
    private final LinkedHashMap<String, Integer> totalBySection = new LinkedHashMap<>();
    private final List<NewTestQuestionCombinedModel> combined = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.results_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        refreshLayout = view.findViewById(R.id.results_refresh);
        summary = view.findViewById(R.id.results_summary);
        RecyclerView stripView = view.findViewById(R.id.results_strip);
        stripView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        strip = new MatchedQuestionAdapter(this);
        stripView.setAdapter(strip);
        refreshLayout.setOnRefreshListener(new ActionDispatcher(this, RELOAD));
        view.findViewById(R.id.results_sections).setOnClickListener(v -> show(
                new TestAttemptListFragment(correctBySection, wrongBySection, this, totalBySection)));
        view.findViewById(R.id.results_questions).setOnClickListener(v -> show(
                new TestResultFragment().newInstance(combined, new ArrayList<>(), solutions, new ArrayList<>())));
        view.findViewById(R.id.results_review).setOnClickListener(v -> show(new TestObjectiveFragment(questions, solutions)));
        loadResults();
    }

    private void show(Fragment fragment) {
        getChildFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    /** Shows the attempt that was fetched last, and asks for its rank. */
    public final void loadResults() {
        refreshLayout.setRefreshing(false);
        TestAttemptServerResponseModel attempt = testSeriesViewModel.getTestAttemptResult();
        if (attempt == null) {
            summary.setText(R.string.no_data_available);
            return;
        }
        summary.setText(getString(R.string.test_score_summary, attempt.getMarks(), attempt.getMaxMarks(),
                attempt.getCorrect(), attempt.getIncorrect(), attempt.getUnattempted()));
        questions.clear();
        solutions.clear();
        combined.clear();
        correctBySection.clear();
        wrongBySection.clear();
        totalBySection.clear();
        if (attempt.getSolutions() != null) solutions.addAll(attempt.getSolutions());
        List<Object> matched = new ArrayList<>();
        if (attempt.getQuestions() != null) {
            for (TestQuestionModel question : attempt.getQuestions()) {
                TestQuestionSolutionModel solution = (TestQuestionSolutionModel) Streams.findFirst(solutions, new QuestionMatcher(question)).orNull();
                questions.add(question);
                combined.add(new NewTestQuestionCombinedModel(question, solution));
                matched.add(new MatchedQuestion(question.getQuestionId(), question.getQuestionNumber(), solution == null ? null : solution.getResult()));
                String section = solution == null || solution.getSectionName() == null ? "" : solution.getSectionName();
                totalBySection.put(section, totalBySection.getOrDefault(section, 0) + 1);
                correctBySection.putIfAbsent(section, new ArrayList<>());
                wrongBySection.putIfAbsent(section, new ArrayList<>());
                if (solution != null && "correct".equals(solution.getResult())) {
                    correctBySection.get(section).add(new TestQuestionCombinedModel(question, solution));
                } else if (solution != null && "incorrect".equals(solution.getResult())) {
                    wrongBySection.get(section).add(new TestQuestionCombinedModel(question, solution));
                }
            }
        }
        strip.submitList(matched);
        show(new TestAttemptListFragment(correctBySection, wrongBySection, this, totalBySection));
        testSeriesViewModel.fetchTestRank(this, attempt);
    }

    public final void showRank(RankResponse rank) {
        summary.append("\n" + getString(R.string.test_rank, rank.getRank(), rank.getTotalStudents()));
    }

    @Override
    public void showQuestion(TestQuestionModel question, List<TestQuestionModel> list, int index) {
        TestQuestionSolutionModel solution = (TestQuestionSolutionModel) Streams.findFirst(solutions, new QuestionMatcher(question)).orNull();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, new FullSolutionFragment(question, solution, list, index, solutions), "FullSolutionFragment")
                .addToBackStack("FullSolutionFragment").commit();
    }

    @Override
    public void onQuestionClick(MatchedQuestion matched) {
        for (TestQuestionModel question : questions) {
            if (question.getQuestionId().equals(matched.getQuestionId())) {
                showQuestion(question, questions, questions.indexOf(question));
                return;
            }
        }
    }
}
