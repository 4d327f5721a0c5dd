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
        this.fragment.quizLiveViewModel.submitResponse(this.position, this.fragment.quizQuestions);
        if (!AppConfig.isQuizNavigationManual()) {
            // Moves to the fragment's currentIndex as read at run time, not to the position
            // given to this task.
            this.fragment.setCurrentQuestion(this.fragment.quizQuestions.get(this.fragment.currentIndex), this.fragment.currentIndex);
        }
    }
}
