package com.appx.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.appx.core.model.QuizQuestionResponseModel;
import com.appx.core.model.QuizQuestionsModel;
import com.appx.core.model.QuizSolutionModel;

import java.util.ArrayList;
import java.util.List;

/** The running quiz: the question on screen, the answers given, and whether the quiz is over. */
public class QuizLiveViewModel extends CustomViewModel {
    /** Index of the question on screen; -1 before the first. */
    public int currentQuestion = -1;
    /** Offset of the first question to load. */
    public int startIndex = 0;
    /** The answers as they stood when the solution came back. */
    public List<QuizQuestionResponseModel> attemptResponses = new ArrayList<>();

    private final List<QuizQuestionResponseModel> answers = new ArrayList<>();
    private final MutableLiveData<QuizQuestionsModel> question = new MutableLiveData<>();
    private final MutableLiveData<Boolean> complete = new MutableLiveData<>(false);
    private final MutableLiveData<QuizSolutionModel> solution = new MutableLiveData<>();

    public QuizLiveViewModel(Application application) {
        super(application);
    }

    /** Starts a quiz afresh. */
    public void init() {
        currentQuestion = -1;
        startIndex = 0;
        answers.clear();
        attemptResponses = new ArrayList<>();
        question.setValue(null);
        complete.setValue(false);
    }

    public List<QuizQuestionResponseModel> getAnswers() {
        return answers;
    }

    public LiveData<QuizQuestionsModel> getCurrentQuestion() {
        return question;
    }

    public LiveData<Boolean> isQuizComplete() {
        return complete;
    }

    public void setCurrentQuestion(QuizQuestionsModel current, int position) {
        currentQuestion = position;
        question.setValue(current);
    }

    /** Moves to the next question of questions, or marks the quiz complete after the last. */
    public void loadNextQuestion(List<QuizQuestionsModel> questions) {
        currentQuestion++;
        if (questions != null && currentQuestion < questions.size()) {
            question.setValue(questions.get(currentQuestion));
        } else {
            complete.setValue(true);
        }
    }

    /**
     * Keeps option (1-based, 0 for skipped) as the answer to the question on screen, in place of an
     * earlier one. A skip, or any answer with auto-next, moves on; else the question is shown again
     * with its answer.
     */
    public void submitResponse(int option, List<QuizQuestionsModel> questions) {
        QuizQuestionsModel current = question.getValue();
        if (current == null) return;
        answers.removeIf(answer -> current.getId() != null && current.getId().equals(answer.getQid()));
        answers.add(new QuizQuestionResponseModel(current.getId(), String.valueOf(option)));
        if (option == 0 || app.config.AppConfig.isQuizAutoNext()) {
            loadNextQuestion(questions);
        } else {
            question.setValue(current);
        }
    }

    /** The server's solution has come: the answers it was for are kept and the quiz is over. */
    public void processSolutionResponse(QuizSolutionModel response) {
        attemptResponses = new ArrayList<>(answers);
        if (!Boolean.TRUE.equals(complete.getValue())) complete.setValue(true);
    }

    /** The scored attempt that submitQuiz got back. */
    public LiveData<QuizSolutionModel> getSolution() {
        return solution;
    }

    /** Sends the answers given to the server, which scores them; the scored attempt comes as getSolution. */
    public void submitQuiz() {
        QuizQuestionsModel current = question.getValue();
        if (current == null) return;
        send(getApi().postQuizAttempt(getUserId(), current.getQuizId(), gson.toJson(answers)), null, body -> {
            QuizSolutionModel scored = body.getData() == null || body.getData().isEmpty() ? null : body.getData().get(0);
            // The quiz screen's completion observer opens the overview for this solution.
            solution.setValue(scored);
            complete.setValue(true);
        }, (code, message) -> android.widget.Toast.makeText(getContext(), message, android.widget.Toast.LENGTH_SHORT).show());
    }
}
