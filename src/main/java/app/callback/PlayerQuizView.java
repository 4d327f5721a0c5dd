package app.callback;

import androidx.fragment.app.FragmentManager;

import com.appx.core.model.QuizExam;
import com.appx.core.model.QuizTitleModel;

import java.util.List;

import app.ui.VideoQuizFragment;
import app.view.ViewFinder;

/** A player screen that opens the quiz of the video it plays, over the whole screen. */
public interface PlayerQuizView extends QuizView {
    FragmentManager getSupportFragmentManager();

    @Override
    default void showQuizTitle(QuizTitleModel quiz) {
        ViewFinder.showFragment(getSupportFragmentManager(), android.R.id.content, new VideoQuizFragment(quiz), "VideoQuizFragment");
    }

    /** The video has no quiz. */
    @Override
    default void hideQuizTitle(QuizTitleModel quiz) {
        showError("This video has no quiz");
    }

    // A player asks for one quiz only; the lists of quizzes belong to the quiz screens.
    @Override
    default void showQuizTitles(List<? extends QuizTitleModel> list) {
    }

    @Override
    default void showQuizzes(List<? extends QuizExam> list) {
    }

    @Override
    default void showQuizTitleList(List<? extends QuizTitleModel> quizTitle) {
    }
}
