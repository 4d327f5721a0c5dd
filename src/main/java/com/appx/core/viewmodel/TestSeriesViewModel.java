package com.appx.core.viewmodel;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.appx.core.activity.TestSectionActivity;
import com.appx.core.model.TestAttemptServerResponseModel;
import com.appx.core.model.TestSectionServerModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.UpdateTestAttemptRequestModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.callback.ReviewView;
import app.callback.SubjectTestView;
import app.callback.TestSeriesView;
import app.callback.TestView;

/**
 * Test series lists (live, all, bought, of a course, quiz series), the tests of a series or course,
 * the series and attempt mode the user chose, opening a test, and the attempts kept on the device
 * or fetched from the server.
 */
public class TestSeriesViewModel extends CustomViewModel {
    static final String LIVE_TEST_SERIES = "LIVE_TEST_SERIES_LIST";
    static final String SELECTED_TEST_SERIES = "SELECTED_TEST_SERIES";
    static final String HIDE_SOLUTION = "HIDE_SOLUTION";
    static final String MY_TEST_SERIES = "IS_MY_TEST_SERIES";
    static final String ATTEMPT_MODE = "TEST_ATTEMPT_MODE";

    public TestSeriesViewModel(Application application) {
        super(application);
    }

    public List<TestSeriesModel> getLiveTestSeries() {
        return readList(LIVE_TEST_SERIES, new TypeToken<List<TestSeriesModel>>() {}.getType());
    }

    private void show(TestSeriesView view, List<TestSeriesModel> series) {
        if (isEmpty(series)) view.showNoTestSeries();
        else view.showTestSeriesList(series);
    }

    public void fetchLiveTestSeries(TestSeriesView view) {
        send(getApi().getLiveTestSeries(0), view, body -> {
            save(LIVE_TEST_SERIES, body.getData());
            show(view, body.getData());
        }, (code, message) -> view.hideTestSeries());
    }

    public void fetchAllTestSeries(TestSeriesView view) {
        send(getApi().getTestSeries(-1), view, body -> show(view, body.getData()));
    }

    public void fetchQuizTestSeries(TestSeriesView view) {
        send(getApi().getQuizTestSeries(0), view, body -> {
            if (isEmpty(body.getData())) view.showNoTestSeries();
            else view.showQuizSeriesList(body.getData());
        });
    }

    public void setSelectedTestSeries(TestSeriesModel series) {
        save(SELECTED_TEST_SERIES, series);
    }

    /** The offline series whose form the user fills next. */
    public void setOfflineTestSeries(TestSeriesModel series) {
        save("OFFLINE_TEST_SERIES", series);
    }

    public TestSeriesModel getOfflineTestSeries() {
        return read("OFFLINE_TEST_SERIES", TestSeriesModel.class);
    }

    /** The series chosen last, or null. */
    public TestSeriesModel getSelectedTestSeries() {
        return read(SELECTED_TEST_SERIES, TestSeriesModel.class);
    }

    /** Whether the test screens hide the solutions of the chosen series. */
    public void setHideSolution(boolean hide) {
        getPrefs().edit().putBoolean(HIDE_SOLUTION, hide).apply();
    }

    /** Whether the chosen series comes from the user's own (bought) series. */
    public void setMyTestSeries(boolean mine) {
        getPrefs().edit().putBoolean(MY_TEST_SERIES, mine).apply();
    }

    public int getAttemptMode() {
        return getPrefs().getInt(ATTEMPT_MODE, 1);
    }

    /** How the next test opens: 2 resumes an attempt, 3 shows the finished attempt. */
    public void setAttemptMode(int mode) {
        getPrefs().edit().putInt(ATTEMPT_MODE, mode).apply();
    }

    static final String TEST_ATTEMPT_RESULT = "TEST_ATTEMPT_RESULT";

    private static int number(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The series the user bought. */
    public void fetchMyTestSeries(TestSeriesView view) {
        send(getApi().getPurchasedTestSeries(number(getUserId(), -1)), view, body -> show(view, body.getData()));
    }

    /** The test series of a course (courseType: the course's folder_wise_course flag). */
    public void fetchTestSeriesByCourseID(SubjectTestView view, String courseId, String courseType) {
        send(getApi().getTestSeriesByCourse(0, getUserId(), courseId, courseType == null ? "0" : courseType), view,
                body -> view.showTestSeries(body.getData()));
    }

    private List<com.appx.core.model.TestSeriesSubjectDataModel> subjects;

    /** The subjects of a series; the view then shows them (showSubjects, from getSubjects). */
    public void fetchTestSeriesSubjects(SubjectTestView view, String seriesId) {
        send(getApi().getTestSeriesSubjects(seriesId), view, body -> {
            subjects = body.getData();
            view.showSubjects();
        });
    }

    public List<com.appx.core.model.TestSeriesSubjectDataModel> getSubjects() {
        return subjects;
    }

    /** The tests, OMR papers and subjective tests of a series, of one subject (-1: all). */
    public void fetchTestTitle(TestView view, TestSeriesModel series, boolean refresh, int subjectId) {
        setSelectedTestSeries(series);
        fetchTests(view, number(series.getId(), -1), subjectId);
    }

    /** The tests of a quiz test series, of one subject ("-1": all). */
    public void fetchQuizTestTitles(TestView view, String seriesId, String subjectId) {
        fetchTests(view, number(seriesId, -1), number(subjectId, -1));
    }

    private void fetchTests(TestView view, int seriesId, int subjectId) {
        view.setTestLoading(true);
        send(getApi().getTestTitlesV2(0, seriesId, number(getUserId(), -1), subjectId), view, body -> {
            view.setTestLoading(false);
            view.showTestContents(body.getData(), body.getTestPdf(), body.getTestSubjective());
        });
    }

    /**
     * The user's last attempt of test from the server, kept for the result screens; the view then
     * shows it (showReviewStart), or says that the result is not out yet (showReviewEnd).
     */
    public void getTestAttempt(ReviewView view, TestTitleModel test) {
        send(getApi().getTestAttemptWithUrls(test.getId(), getUserId()), view, body -> {
            save(TEST_ATTEMPT_RESULT, body);
            if ("1".equals(body.getShowResult())) view.showReviewStart();
            else view.showReviewEnd();
        });
    }

    /** The attempt that getTestAttempt fetched last. */
    public TestAttemptServerResponseModel getTestAttemptResult() {
        return read(TEST_ATTEMPT_RESULT, TestAttemptServerResponseModel.class);
    }

    private final MutableLiveData<List<TestSectionServerModel>> testSections = new MutableLiveData<>();

    /** The attempt of test kept on this device (in progress or completed), or null. */
    public UpdateTestAttemptRequestModel getTestAttempt(TestTitleModel test) {
        return read(TestViewModel.ATTEMPT + test.getId(), UpdateTestAttemptRequestModel.class);
    }

    public boolean isTestAttemptPresent(TestTitleModel test) {
        return getTestAttempt(test) != null;
    }

    /** Opens test in the attempt mode set before (2 resume, 3 the finished attempt). */
    public void openTest(TestTitleModel test) {
        save(TestViewModel.SELECTED_TEST_TITLE, test);
        Intent intent = new Intent(getApplication(), TestSectionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(intent);
    }

    /** Starts test afresh: the kept attempt, if any, is dropped. */
    public void startTest(TestTitleModel test, boolean isQuizTestSeries) {
        save(TestViewModel.ATTEMPT + test.getId(), null);
        save(TestViewModel.ATTEMPT_SECTIONS + test.getId(), null);
        setAttemptMode(1);
        save(TestViewModel.SELECTED_TEST_TITLE, test);
        Intent intent = new Intent(getApplication(), TestSectionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isQuizTestSeries) intent.putExtra("isQuizTestSeries", true);
        getApplication().startActivity(intent);
    }

    /** Starts the test of that id afresh, once the server has given it (get/test_title_by_id). */
    public void startTest(app.callback.BaseView view, String testId) {
        send(getApi().getTestTitleById(testId, getUserId()), view, body -> startTest(body.getData(), false));
    }

    /** The sections of test, for choosing the optional ones before it starts (see getTestSections). */
    public void fetchTestSectionList(TestTitleModel test) {
        send(getApi().getTestSection(Integer.parseInt(test.getId())), null,
                body -> testSections.setValue(body.getData()), (code, message) -> testSections.setValue(null));
    }

    /** What fetchTestSectionList got: the sections, or null when the call failed. */
    public LiveData<List<TestSectionServerModel>> getTestSections() {
        return testSections;
    }

    /** Keeps which optional sections the user takes in the test about to start. */
    public void setChosenSections(java.util.Set<String> sectionIds) {
        getPrefs().edit().putStringSet(TestViewModel.CHOSEN_SECTIONS, new java.util.HashSet<>(sectionIds)).apply();
    }

    /** The user's rank in the test of attempt, which the result screen then shows. */
    public void fetchTestRank(app.ui.ResultsFragment view, TestAttemptServerResponseModel attempt) {
        TestSeriesModel series = read(SELECTED_TEST_SERIES, TestSeriesModel.class);
        double marks;
        try {
            marks = Double.parseDouble(attempt.getMarks());
        } catch (NumberFormatException | NullPointerException e) {
            marks = 0;
        }
        send(getApi().getTestRankV2(number(attempt.getTestId(), -1), getUserId(), marks, series == null ? "" : series.getId()),
                null, view::showRank, (code, message) -> { });
    }

    /** The tests of a course (folderWiseCourse: its folder_wise_course flag). */
    public void fetchCourseTests(TestView view, String courseId, String folderWiseCourse) {
        view.setTestLoading(true);
        send(getApi().getTestTitlesByCourseV2(0, number(courseId, -1), number(getUserId(), -1),
                folderWiseCourse == null ? "0" : folderWiseCourse), view, body -> {
            view.setTestLoading(false);
            view.showTestContents(body.getData(), body.getTestPdf(), body.getTestSubjective());
        });
    }
}
