package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.defence.zone.R;

import app.adapter.VideoClickListener;
import app.callback.ReviewView;

/**
 * The quiz of a video: Start takes it here; once it was attempted, its result can be opened.
 */
public class VideoQuizFragment extends CheckoutFragment implements ReviewView {
    public QuizTitleModel quiz;
    public VideoQuizViewModel videoQuizViewModel;
    public TestTitleModel test;

    public VideoQuizFragment() {
    }

    public VideoQuizFragment(QuizTitleModel quiz) {
        this.quiz = quiz;
        Bundle args = new Bundle();
        args.putSerializable("quiz", quiz);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.video_quiz_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        if (quiz == null && getArguments() != null) quiz = (QuizTitleModel) getArguments().getSerializable("quiz");
        if (quiz == null) return;
        ((TextView) view.findViewById(R.id.video_quiz_title)).setText(quiz.getTitle());
        view.findViewById(R.id.video_quiz_start).setOnClickListener(v -> requireActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.video_quiz_container, new QuizFragment(quiz, R.id.video_quiz_container, false), "QuizFragment")
                .addToBackStack("QuizFragment").commit());
        if ("1".equals(quiz.getCheckattempt())) videoQuizViewModel.fetchTestTitle(this, quiz.getId());
    }

    /** The attempted test of this quiz: its result can now be asked for. */
    public void showTest(TestTitleModel test) {
        this.test = test;
        if (test == null || getView() == null) return;
        Button result = getView().findViewById(R.id.video_quiz_result);
        result.setVisibility(View.VISIBLE);
        result.setOnClickListener(v -> {
            Dialog dialog = new Dialog(requireContext());
            dialog.setContentView(R.layout.end_test_dialog);
            ((TextView) dialog.findViewById(R.id.endTestText)).setText(quiz.getTitle());
            Button view = dialog.findViewById(R.id.test_view_result_btn);
            view.setText(R.string.view_result);
            view.setOnClickListener(new VideoClickListener(test, this, false, dialog));
            dialog.show();
        });
    }

    /** A fetch failed: its message. */
    @Override
    public void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showReviewStart() {
        app.view.ViewFinder.showFragment(requireActivity(), android.R.id.content, new ResultsFragment(), "ResultsFragment");
    }

    @Override
    public void showReviewEnd() {
        Toast.makeText(getContext(), R.string.result_would_be_declared_soon, Toast.LENGTH_LONG).show();
    }
}
