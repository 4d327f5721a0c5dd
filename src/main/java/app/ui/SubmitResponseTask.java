package app.ui;

import app.config.AppConfig;

/**
 * Submits the fragment's answers for the given position, then moves on unless quiz navigation is
 * manual.
 */
public final class SubmitResponseTask implements Runnable {
    public final QuizFragment fragment;
    public final int position;

    public SubmitResponseTask(QuizFragment quizFragment, int position) {
        this.fragment = quizFragment;
        this.position = position;
    }

    @Override
    public void run() {
        this.fragment.viewModel.submitResponse(this.position, this.fragment.answers);
        if (!AppConfig.isQuizNavigationManual()) {
            // Moves to the fragment's currentPosition as read at run time, not to the position
            // given to this task.
            this.fragment.moveToQuestion(this.fragment.currentPosition);
        }
    }
}
