package app.ui;

/**
 * Runs after an option of the quiz is chosen (at once, or a second later with auto-next): keeps
 * the option as the answer to the question on screen, which moves on when auto-next is set.
 */
public final class ShowAnswerRunnable implements Runnable {
    public final QuizFragment fragment;
    public final int position;

    public ShowAnswerRunnable(QuizFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        if (fragment.quizLiveViewModel == null || fragment.quizQuestions == null) return;
        fragment.quizLiveViewModel.submitResponse(position, fragment.quizQuestions);
    }
}
