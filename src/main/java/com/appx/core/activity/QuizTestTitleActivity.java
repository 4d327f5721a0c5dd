package com.appx.core.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.QuizExam;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.viewmodel.QuizMainViewModel;
import com.defence.zone.R;

import java.util.List;

import app.adapter.QuizAdapter;
import app.callback.QuizView;
import app.listeners.CheckoutActivity;
import app.tasks.DelayedTask;
import app.ui.QuizFragment;

/**
 * The quizzes of a quiz test series (extra "series", by its exam); a tap starts the quiz here.
 * When the series is missing or its quizzes can't be had, a dialog says so and closes the screen.
 */
public class QuizTestTitleActivity extends CheckoutActivity implements QuizView, QuizAdapter.QuizActionListener {
    public static final int STATE = 0;
    /** Shown when the quizzes could not be had. */
    public Dialog failedDialog;
    public QuizMainViewModel quizMainViewModel;
    private QuizAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_test_title);
        QuizTestSeriesDataModel series = (QuizTestSeriesDataModel) getIntent().getSerializableExtra("series");
        failedDialog = new AlertDialog.Builder(this)
                .setMessage(R.string.no_data_available)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> finish())
                .create();
        if (series == null) {
            showFailed();
            return;
        }
        ((TextView) findViewById(R.id.quiz_test_title)).setText(series.getTitle());
        RecyclerView list = findViewById(R.id.quiz_test_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QuizAdapter(this, this);
        list.setAdapter(adapter);
        quizMainViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        quizMainViewModel.fetchQuizTitles(this, series.getExamName());
    }

    private void showFailed() {
        new Handler(Looper.getMainLooper()).post(new DelayedTask(this, 10));
    }

    @Override
    public void showError(String message) {
        showFailed();
    }

    @Override
    public void onQuizClick(QuizTitleModel quiz) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.quiz_test_container, new QuizFragment(quiz, R.id.quiz_test_container, false), "QuizFragment")
                .addToBackStack("QuizFragment").commit();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void showQuizTitles(List<? extends QuizTitleModel> list) {
        adapter.addItems((List<QuizTitleModel>) list);
    }

    @Override
    public void showQuizTitleList(List<? extends QuizTitleModel> list) {
        showQuizTitles(list);
    }

    @Override
    public void showQuizzes(List<? extends QuizExam> list) {
    }

    @Override
    public void showQuizTitle(QuizTitleModel model) {
        onQuizClick(model);
    }

    @Override
    public void hideQuizTitle(QuizTitleModel model) {
    }
}
