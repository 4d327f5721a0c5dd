package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.QuizQuestionResponseModel;
import com.appx.core.model.QuizQuestionsModel;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.TopScorerItem;
import com.appx.core.viewmodel.QuizMainViewModel;
import com.defence.zone.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.adapter.QuizQuestionAdapter;
import app.adapter.SolutionAdapter;
import app.util.AppUtils;

/**
 * The overview of a finished quiz: questions attempted, right and wrong; the solutions when the
 * quiz shows them (a tap opens one), the solution videos, the top scorers, and Finish.
 */
public class QuizOverviewArgs extends CheckoutFragment {
    /** Where the quiz kept its questions for this screen. */
    static final String CURRENT_QUIZ_DATA = "CURRENT_QUIZ_DATA";

    public QuizTitleModel quizTitle;
    public int totalQuestions;
    public boolean searchable;
    /** The container the quiz screens are shown in. */
    public int containerId;
    public List<QuizQuestionResponseModel> attempts = new ArrayList<>();
    public List<QuizQuestionsModel> questions = new ArrayList<>();

    public QuizOverviewArgs() {
    }

    public QuizOverviewArgs(QuizTitleModel quizTitle, int totalQuestions, boolean searchable, int containerId,
                            List<QuizQuestionResponseModel> attempts) {
        this.quizTitle = quizTitle;
        this.totalQuestions = totalQuestions;
        this.searchable = searchable;
        this.containerId = containerId;
        this.attempts = attempts;
        Bundle args = new Bundle();
        args.putSerializable("quizTitle", quizTitle);
        args.putInt("totalQuestions", totalQuestions);
        args.putBoolean("searchable", searchable);
        args.putInt("containerId", containerId);
        args.putSerializable("attempts", new ArrayList<>(attempts));
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.quiz_overview_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (quizTitle == null && getArguments() != null) {
            quizTitle = (QuizTitleModel) getArguments().getSerializable("quizTitle");
            totalQuestions = getArguments().getInt("totalQuestions");
            searchable = getArguments().getBoolean("searchable");
            containerId = getArguments().getInt("containerId");
            attempts = (List<QuizQuestionResponseModel>) getArguments().getSerializable("attempts");
        }
        if (quizTitle == null) return;
        String kept = AppUtils.getPreferences(requireContext()).getString(CURRENT_QUIZ_DATA, null);
        List<QuizQuestionsModel> stored = kept == null ? null
                : new Gson().fromJson(kept, new TypeToken<List<QuizQuestionsModel>>() {}.getType());
        if (stored != null) questions = stored;
        int attempted = 0, correct = 0;
        for (QuizQuestionsModel question : questions) {
            String given = SolutionAdapter.answerGiven(question, attempts);
            if (given == null) continue;
            attempted++;
            if (given.equals(question.getAnswer())) correct++;
        }
        ((TextView) view.findViewById(R.id.overview_title)).setText(quizTitle.getTitle());
        ((TextView) view.findViewById(R.id.overview_summary)).setText(getString(R.string.quiz_score_summary,
                totalQuestions, attempted, correct, attempted - correct));
        RecyclerView solutions = view.findViewById(R.id.overview_solutions);
        solutions.setLayoutManager(new LinearLayoutManager(getContext()));
        if ("1".equals(quizTitle.getShowSolutions())) {
            solutions.setAdapter(new SolutionAdapter(getParentFragmentManager(), containerId, questions, attempts));
        }
        List<QuizQuestionsModel> withVideo = new ArrayList<>();
        for (QuizQuestionsModel question : questions) {
            if (!AppUtils.isEmpty(question.getSolutionVideo())) withVideo.add(question);
        }
        RecyclerView videos = view.findViewById(R.id.overview_videos);
        videos.setLayoutManager(new LinearLayoutManager(getContext()));
        videos.setAdapter(new QuizQuestionAdapter(getContext(), withVideo));
        view.findViewById(R.id.overview_top_scorers).setOnClickListener(v -> new ViewModelProvider(this)
                .get(QuizMainViewModel.class).getTopQuizScorers(Integer.parseInt(quizTitle.getId()), this));
        view.findViewById(R.id.overview_finish).setOnClickListener(new ClickDispatcher(this, 14));
    }

    public void showTopScorers(List<TopScorerItem> topScorers) {
        if (topScorers == null || topScorers.isEmpty()) {
            Toast.makeText(getContext(), R.string.no_top_scorers, Toast.LENGTH_SHORT).show();
            return;
        }
        getParentFragmentManager().beginTransaction()
                .replace(containerId, new QuizTopScorerFragment(quizTitle, topScorers), "QuizTopScorerFragment")
                .addToBackStack("QuizTopScorerFragment").commit();
    }

    /** The quiz is over: its kept questions are dropped and its screens closed. */
    public void finishQuiz() {
        AppUtils.getPreferences(requireContext()).edit().remove(CURRENT_QUIZ_DATA).apply();
        getParentFragmentManager().popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
