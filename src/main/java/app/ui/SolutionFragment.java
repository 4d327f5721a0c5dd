package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.appx.core.model.QuizQuestionsModel;
import com.defence.zone.R;

import app.adapter.ClickHandler;
import app.adapter.SolutionAdapter;
import app.util.AppUtils;

/** The solution of one quiz question: the answers, the explanation and its video when there is one. */
public class SolutionFragment extends Fragment {
    public QuizQuestionsModel solution;
    /** The option the user gave ("1".."5"), or null. */
    public String answerGiven;
    public Context activityContext;

    public SolutionFragment() {
    }

    public SolutionFragment(QuizQuestionsModel solution, String answerGiven) {
        this.solution = solution;
        this.answerGiven = answerGiven;
        Bundle args = new Bundle();
        args.putSerializable("solution", solution);
        args.putString("answerGiven", answerGiven);
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activityContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.quiz_solution_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (solution == null && getArguments() != null) {
            solution = (QuizQuestionsModel) getArguments().getSerializable("solution");
            answerGiven = getArguments().getString("answerGiven");
        }
        if (solution == null) return;
        TextView answers = view.findViewById(R.id.solution_answers);
        String correct = getString(R.string.correct_answer_is, SolutionAdapter.optionText(solution, solution.getAnswer()));
        // Opened without the quiz's answers, only the right one is shown.
        answers.setText(answerGiven == null ? correct
                : getString(R.string.your_answer_is, SolutionAdapter.optionText(solution, answerGiven)) + "\n" + correct);
        ((TextView) view.findViewById(R.id.solution_text)).setText(solution.getSolutionText());
        Button video = view.findViewById(R.id.solution_video);
        video.setVisibility(AppUtils.isEmpty(solution.getSolutionVideo()) ? View.GONE : View.VISIBLE);
        video.setOnClickListener(new ClickHandler(this, 17));
    }
}
