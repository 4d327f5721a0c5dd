package app.ui;

/**
 * Runs after an option of the quiz is chosen (at once, or a second later with auto-next): keeps
 * the option as the answer through SubmitResponseTask, which moves on unless navigation is manual.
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
        new SubmitResponseTask(fragment, position).run();
    }
}
