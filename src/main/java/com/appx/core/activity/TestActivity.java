package com.appx.core.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestOptionModel;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestSectionServerModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.appx.core.viewmodel.TestViewModel;
import com.defence.zone.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.adapter.SectionListAdapter;
import app.adapter.TestListAdapter;
import app.adapter.TestSectionAdapter;
import app.callback.ReviewView;
import app.callback.TestQuestionView;
import app.callback.TestSectionView;
import app.listeners.CheckoutActivity;
import app.listeners.ClickActionHandler;
import app.listeners.ClickDispatcher2;
import app.listeners.ActivityClickListener2;
import app.listeners.TabSelectionListener;
import app.listeners.TestFragmentRefresher;
import app.listeners.TestSectionTabListener;
import app.listeners.TestTabClickListener;
import app.ui.ResultsFragment;
import app.ui.TestTermsFragment;

/**
 * Attempting a test: its terms first, then an instructions dialog, then the questions section by
 * section (tabs, grouped by part when the sections have parts), with an overall countdown, the
 * time spent on each question, marking for review, a question list and submission.
 */
public class TestActivity extends CheckoutActivity implements TestSectionView, TestQuestionView, ReviewView,
        TestListAdapter.TestClickListener {
    public Activity thisActivity;
    public Context activityContext;
    public TestViewModel testViewModel;
    public TestSeriesViewModel testSeriesViewModel;
    public TestTitleModel testTitle;
    public boolean isQuiz;

    public View contentLayout;
    public View noticeLayout;
    public ImageView bookmarkIcon;
    public TabLayout navigator;
    public TabLayout partTabLayout;
    public Dialog instructionsDialog;

    public TestQuestionModel currentQuestion;
    public TestQuestionView questionCallback;
    public TestListAdapter.TestClickListener testClickListener;
    /** The tab of the question list on show: 0 all questions, 1 those marked for review. */
    public int selectedTab;

    /** Index of the first section tab of each part tab. */
    public final List<Integer> tabPositions = new ArrayList<>();
    public final List<String> partTitles = new ArrayList<>();
    /** The section tab chosen last in each part. */
    public final Map<String, Integer> partSectionMap = new HashMap<>();
    public boolean isPartWiseTest;

    /** Counts the seconds spent on the question on screen into timeConsumed. */
    public CountDownTimer questionTimer;
    public long timeConsumed;
    public CountDownTimer testTimer;

    private TextView timerText;
    private TextView questionNumberText;
    private TextView questionText;
    private RadioGroup optionsGroup;
    private RecyclerView palette;
    private boolean submitted;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        thisActivity = this;
        activityContext = this;
        questionCallback = this;
        testClickListener = this;
        isQuiz = getIntent().getBooleanExtra("isQuizTestSeries", false);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        testTitle = testViewModel.getSelectedTestTitle();

        contentLayout = findViewById(R.id.test_content_layout);
        noticeLayout = findViewById(R.id.test_notice_layout);
        bookmarkIcon = findViewById(R.id.test_bookmark);
        navigator = findViewById(R.id.test_section_tabs);
        partTabLayout = findViewById(R.id.test_part_tabs);
        timerText = findViewById(R.id.test_timer);
        questionNumberText = findViewById(R.id.test_question_number);
        questionText = findViewById(R.id.test_question_text);
        optionsGroup = findViewById(R.id.test_options);
        palette = findViewById(R.id.test_palette);
        palette.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ((TextView) findViewById(R.id.test_title)).setText(testTitle.getTitle());
        ((TextView) findViewById(R.id.test_notice_text)).setText(testTitle.getTitle());

        findViewById(R.id.test_notice_close).setOnClickListener(new ClickActionHandler(this, 28));
        bookmarkIcon.setOnClickListener(new ActivityClickListener2(this, 24));
        findViewById(R.id.test_submit).setOnClickListener(new ClickDispatcher2(this, 23));
        findViewById(R.id.test_previous).setOnClickListener(v -> move(-1));
        findViewById(R.id.test_next).setOnClickListener(v -> move(1));
        findViewById(R.id.test_clear).setOnClickListener(v -> {
            if (currentQuestion != null) {
                testViewModel.selectOption(currentQuestion, null);
                saveTime();
                showQuestion(currentQuestion, null, 0);
            }
        });
        findViewById(R.id.test_question_list).setOnClickListener(v -> new TabHandler(this).show());
        navigator.addOnTabSelectedListener(new TestSectionTabListener(this));
        partTabLayout.addOnTabSelectedListener(new TabSelectionListener(this));

        if (testSeriesViewModel.getAttemptMode() == 3) {
            // The attempt is over: its result is shown instead.
            testSeriesViewModel.getTestAttempt(this, testTitle);
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.test_fragment_container, new TestTermsFragment(), "TestTermsFragment").commit();
        }
    }

    /** The terms are agreed: they make way for the instructions, whose Start loads the questions. */
    public final void startTest() {
        new TestFragmentRefresher(this).run();
        instructionsDialog = new Dialog(this);
        instructionsDialog.setContentView(R.layout.test_instructions_dialog);
        instructionsDialog.setCancelable(false);
        ((TextView) instructionsDialog.findViewById(R.id.instructions_text)).setText(getString(R.string.test_instructions,
                testTitle.getTitle(), totalMinutes(testTitle.getTime()), testTitle.getMarks()));
        instructionsDialog.findViewById(R.id.instructions_start).setOnClickListener(new com.amplifyframework.devmenu.ClickActionListener(this, 20));
        instructionsDialog.show();
    }

    /** Test time in minutes from "30", "30+15" or "20,20,20". */
    static int totalMinutes(String time) {
        int total = 0;
        if (time == null) return 0;
        for (String part : time.split("[+,]")) {
            try {
                total += Integer.parseInt(part.trim());
            } catch (NumberFormatException ignored) {
                // A part that is not a number adds nothing.
            }
        }
        return total;
    }

    @Override
    public void setSectionLoading(boolean isLoading) {
        if (!isLoading && progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Override
    public void showSections(List<TestSectionServerModel> list) {
        navigator.removeAllTabs();
        partTabLayout.removeAllTabs();
        tabPositions.clear();
        partTitles.clear();
        for (int i = 0; i < list.size(); i++) {
            TestSectionServerModel section = list.get(i);
            String part = section.getPartTitle();
            if (part != null && !part.isEmpty() && !partTitles.contains(part)) {
                partTitles.add(part);
                tabPositions.add(i);
            }
        }
        isPartWiseTest = !partTitles.isEmpty();
        partTabLayout.setVisibility(isPartWiseTest ? View.VISIBLE : View.GONE);
        for (String part : partTitles) partTabLayout.addTab(partTabLayout.newTab().setText(part), false);
        for (TestSectionServerModel section : list) {
            navigator.addTab(navigator.newTab().setText(section.getSectionName()).setTag(section.getId()), false);
        }
        startTestTimer();
        testViewModel.getCurrentQuestion(questionCallback);
    }

    @Override
    public boolean isSectionLocked(TestSectionServerModel model) {
        return testViewModel.isCurrentTabDisabled(Integer.parseInt(model.getId()));
    }

    @Override
    public void showSectionDetail(TestSectionServerModel model) {
        Toast.makeText(this, model.getSectionName(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setSectionVisible(boolean isVisible) {
        navigator.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (!isVisible) Toast.makeText(this, R.string.no_data_available, Toast.LENGTH_SHORT).show();
    }

    private void startTestTimer() {
        if (testTimer != null) testTimer.cancel();
        long millis = totalMinutes(testTitle.getTime()) * 60000L;
        if (millis <= 0) return;
        testTimer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long left) {
                timerText.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", left / 3600000, (left / 60000) % 60, (left / 1000) % 60));
            }

            @Override
            public void onFinish() {
                // Time is up: the answers given so far are submitted.
                submit();
            }
        }.start();
    }

    @Override
    public void showQuestion(TestQuestionModel question, List<TestQuestionModel> questionList, int questionCount) {
        if (questionTimer != null) questionTimer.cancel();
        currentQuestion = question;
        timeConsumed = 0;
        questionTimer = new CountDownTimer(3600000L, 1000L) {
            @Override
            public void onTick(long left) {
                timeConsumed++;
            }

            @Override
            public void onFinish() {
            }
        }.start();
        questionNumberText.setText(getString(R.string.question_number, question.getQuestionNumber()));
        questionText.setText(question.getQuestion());
        bookmarkIcon.setImageResource(question.getState() == 3 ? R.drawable.ic_star_filled : R.drawable.ic_star_outline);
        optionsGroup.setOnCheckedChangeListener(null);
        optionsGroup.removeAllViews();
        for (TestOptionModel option : question.getTestOptionModelArrayList()) {
            RadioButton button = new RadioButton(this);
            button.setText(option.getOption());
            button.setTag(option.getOptionNumber());
            optionsGroup.addView(button);
            if (option.isSelected()) button.setChecked(true);
        }
        optionsGroup.setOnCheckedChangeListener((group, checkedId) -> {
            View checked = group.findViewById(checkedId);
            if (checked != null) {
                testViewModel.selectOption(currentQuestion, (String) checked.getTag());
                refreshPalette();
            }
        });
        for (int i = 0; i < navigator.getTabCount(); i++) {
            TabLayout.Tab tab = navigator.getTabAt(i);
            if (tab != null && question.getSectionId() != null && question.getSectionId().equals(tab.getTag()) && !tab.isSelected()) {
                tab.select();
            }
        }
        refreshPalette();
    }

    private void refreshPalette() {
        TestSectionServerModel section = testViewModel.getSelectedTestSection();
        for (TestSectionServerModel kept : testViewModel.getSections()) {
            if (section != null && kept.getId().equals(section.getId())) {
                palette.setAdapter(new TestSectionAdapter(this, kept.getQuestions()));
            }
        }
    }

    private void saveTime() {
        if (questionTimer != null) questionTimer.cancel();
        if (currentQuestion != null) testViewModel.updateQuestionTimeConsumed(currentQuestion.getQuestionNumber(), timeConsumed);
    }

    private boolean mayLeaveQuestion() {
        boolean mandatory = "1".equals(testTitle.getAttemptMandatory());
        if (mandatory && currentQuestion != null && currentQuestion.getState() < 2) {
            Toast.makeText(this, R.string.attempt_mandatory, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void move(int step) {
        if (!mayLeaveQuestion()) return;
        saveTime();
        if (testViewModel.moveQuestion(step)) {
            testViewModel.getCurrentQuestion(questionCallback);
        } else if (step > 0 && navigator.getSelectedTabPosition() < navigator.getTabCount() - 1) {
            // Past the last question of a section the next section opens.
            TabLayout.Tab next = navigator.getTabAt(navigator.getSelectedTabPosition() + 1);
            if (next != null) next.select();
        } else {
            testViewModel.getCurrentQuestion(questionCallback);
        }
    }

    /** Puts question questionId of sectionId on screen; number is its place in the palette (from 1). */
    public final void jumpToQuestion(String sectionId, String questionId, int number) {
        if (!mayLeaveQuestion()) return;
        saveTime();
        testViewModel.setCurrentQuestion(sectionId, questionId);
        testViewModel.getCurrentQuestion(questionCallback);
    }

    @Override
    public void onTestQuestionClick(TestQuestionModel question) {
        jumpToQuestion(question.getSectionId(), question.getQuestionId(), 0);
    }

    /** 1 seen, 2 answered, 3 marked for review: for the question on screen. */
    public final void updateQuestionState(int state) {
        if (currentQuestion == null) return;
        testViewModel.setQuestionState(currentQuestion, state);
        refreshPalette();
    }

    /** Asks before submitting, with how many questions are answered, marked and left. */
    public final void handleSubmit() {
        int[] counts = testViewModel.getStateCounts();
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.submit_test_confirm, counts[2], counts[3], counts[0] + counts[1]))
                .setPositiveButton(R.string.submit_test, (dialog, which) -> submit())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void submit() {
        if (submitted) return;
        submitted = true;
        saveTime();
        if (testTimer != null) testTimer.cancel();
        testViewModel.submitTest(this);
    }

    @Override
    public void showReviewStart() {
        // The result takes the whole screen; Back leaves the test.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.test_fragment_container, new ResultsFragment(), "ResultsFragment").commitAllowingStateLoss();
    }

    @Override
    public void showReviewEnd() {
        Toast.makeText(this, R.string.result_would_be_declared_soon, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onDestroy() {
        if (questionTimer != null) questionTimer.cancel();
        if (testTimer != null) testTimer.cancel();
        super.onDestroy();
    }

    /** The question list: the sections, and the questions of all (tab 0) or only the marked ones (tab 1). */
    public static final class TabHandler implements View.OnClickListener {
        public final TestActivity activity;
        private ArrayList<TestQuestionModel> questions;
        private RecyclerView list;
        private TextView all;
        private TextView marked;

        public TabHandler(TestActivity activity) {
            this.activity = activity;
        }

        public void show() {
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.test_question_list_dialog);
            questions = new ArrayList<>();
            for (TestSectionServerModel section : activity.testViewModel.getSections()) questions.addAll(section.getQuestions());
            RecyclerView sections = dialog.findViewById(R.id.question_list_sections);
            sections.setLayoutManager(new LinearLayoutManager(activity));
            sections.setAdapter(new SectionListAdapter(activity, activity.testViewModel.getSections(), dialog));
            list = dialog.findViewById(R.id.question_list_questions);
            list.setLayoutManager(new LinearLayoutManager(activity));
            all = dialog.findViewById(R.id.question_list_all);
            marked = dialog.findViewById(R.id.question_list_marked);
            all.setOnClickListener(this);
            marked.setOnClickListener(new TestTabClickListener(this, all, marked, questions, list));
            all.performClick();
            dialog.show();
        }

        /** Back to the tab of all questions. */
        @Override
        public void onClick(View view) {
            activity.selectedTab = 0;
            all.setTextSize(16.0f);
            all.setTextColor(android.graphics.Color.BLACK);
            marked.setTextSize(14.0f);
            marked.setTextColor(android.graphics.Color.parseColor("#818080"));
            TestListAdapter adapter = new TestListAdapter(activity.activityContext, activity.testClickListener, activity.selectedTab, questions);
            list.setAdapter(adapter);
            adapter.k();
        }
    }
}
