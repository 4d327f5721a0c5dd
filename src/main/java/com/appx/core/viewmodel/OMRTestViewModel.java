package com.appx.core.viewmodel;

import android.app.Application;
import android.content.Intent;

import com.appx.core.activity.OMRInstructionsActivity;
import com.appx.core.activity.OMRMainActivity;

import com.appx.core.model.OMRTestStatus;
import com.appx.core.model.TestOmrAttemptModel;
import com.appx.core.model.TestOmrAttemptState;
import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestPdfModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.ReviewView;

/** The OMR test the user opened, its answer sheet, and the sheets kept to resume later. */
public class OMRTestViewModel extends CustomViewModel {
    static final String SELECTED_TEST_PDF = "SELECTED_TEST_PDF_MODEL";
    static final String TEST_STATUS = "OMR_TEST_STATUS";
    static final String CURRENT_OMR = "CURRENT_TEST_OMR_MODEL";
    static final String OMR_LIST = "TEST_OMR_LIST";

    public OMRTestViewModel(Application application) {
        super(application);
    }

    public TestPdfModel getSelectedTestPdfModel() {
        return read(SELECTED_TEST_PDF, TestPdfModel.class);
    }

    /** Opens the OMR test: its instructions, resuming the kept sheet when there is one. */
    public void openTestPdf(TestPdfModel test) {
        save(SELECTED_TEST_PDF, test);
        if (getTestOmrFromList(test) != null) setTestStatus(OMRTestStatus.RESUME);
        else getPrefs().edit().remove(TEST_STATUS).apply();
        Intent intent = new Intent(getApplication(), OMRInstructionsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(intent);
    }

    public OMRTestStatus getTestStatus() {
        String status = getPrefs().getString(TEST_STATUS, null);
        return status == null ? null : OMRTestStatus.valueOf(status);
    }

    public void setTestStatus(OMRTestStatus status) {
        getPrefs().edit().putString(TEST_STATUS, status.name()).apply();
    }

    public TestOmrModel getTestOMRModel() {
        return read(CURRENT_OMR, TestOmrModel.class);
    }

    /** Makes sheet the current answer sheet and keeps it among the sheets to resume. */
    public void setTestOMRModel(TestOmrModel sheet) {
        save(CURRENT_OMR, sheet);
        List<TestOmrModel> sheets = readList(OMR_LIST, new TypeToken<List<TestOmrModel>>() {}.getType());
        sheets.removeIf(kept -> kept.getTestId() != null && kept.getTestId().equals(sheet.getTestId()));
        sheets.add(sheet);
        save(OMR_LIST, sheets);
    }

    /** The kept answer sheet of a test, or null. */
    public TestOmrModel getTestOmrFromList(TestPdfModel test) {
        List<TestOmrModel> sheets = readList(OMR_LIST, new TypeToken<List<TestOmrModel>>() {}.getType());
        for (TestOmrModel sheet : sheets) {
            if (sheet.getTestId() != null && sheet.getTestId().equals(test.getId())) return sheet;
        }
        return null;
    }

    /** Index of the question on the sheet being answered. */
    private int current;

    public int getCurrentIndex() {
        return current;
    }

    /** The current answer sheet, with one row per question of the paper. */
    public TestOmrModel getSheet() {
        TestOmrModel sheet = getTestOMRModel();
        TestPdfModel test = getSelectedTestPdfModel();
        if (sheet == null || test == null) return sheet;
        int questions;
        try {
            questions = Integer.parseInt(test.getQuestions());
        } catch (NumberFormatException | NullPointerException e) {
            questions = 0;
        }
        while (sheet.getTestAttempt().size() < questions) sheet.getTestAttempt().add(new TestOmrAttemptModel());
        return sheet;
    }

    /** Marks option (A, B, ...) for question index of the sheet, or clears it when it is marked already. */
    public void selectOption(int index, String option) {
        TestOmrModel sheet = getSheet();
        TestOmrAttemptModel row = sheet.getTestAttempt().get(index);
        boolean clear = option.equals(row.getOptionSelected());
        row.setOptionSelected(clear ? null : option);
        row.setState(clear ? null : TestOmrAttemptState.ATTEMPTED);
        current = index;
        setTestOMRModel(sheet);
    }

    /** Keeps the time spent on the question being answered. */
    private void keepTime(OMRMainActivity activity) {
        TestOmrModel sheet = getSheet();
        if (sheet == null || sheet.getTestAttempt().isEmpty()) return;
        TestOmrAttemptModel row = sheet.getTestAttempt().get(current);
        row.setTimeTaken(row.getTimeTaken() + activity.elapsedSeconds);
        activity.elapsedSeconds = 0;
        setTestOMRModel(sheet);
    }

    /** Moves the sheet to question index (time spent so far is kept) and shows it. */
    public void goToQuestion(OMRMainActivity activity, int index) {
        keepTime(activity);
        TestOmrModel sheet = getSheet();
        current = Math.max(0, Math.min(index, sheet.getTestAttempt().size() - 1));
        activity.showOmr(sheet);
    }

    public void saveAndNextQuestion(OMRMainActivity activity) {
        goToQuestion(activity, current + 1);
    }

    public void goToPreviousQuestion(OMRMainActivity activity) {
        goToQuestion(activity, current - 1);
    }

    private JsonObject testAndUser() {
        JsonObject body = new JsonObject();
        body.addProperty("test_id", getSelectedTestPdfModel().getId());
        body.addProperty("user_id", getUserId());
        return body;
    }

    /** Tells the server that the user began the test. */
    public void startTest() {
        send(getApi().startTestOmr(testAndUser()), null, body -> { }, (code, message) -> { });
    }

    /** Hands the sheet in; the server scores it and the screen then shows that it is in. */
    public void submitTest(OMRMainActivity activity) {
        keepTime(activity);
        JsonObject body = testAndUser();
        JsonArray answers = new JsonArray();
        List<TestOmrAttemptModel> rows = getSheet().getTestAttempt();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getState() != TestOmrAttemptState.ATTEMPTED || rows.get(i).getOptionSelected() == null) continue;
            JsonObject answer = new JsonObject();
            answer.addProperty("questionId", String.valueOf(i + 1));
            answer.addProperty("answer", rows.get(i).getOptionSelected());
            answers.add(answer);
        }
        body.add("answers", answers);
        send(getApi().endTestOmrAttempt(body), activity, result -> {
            setTestStatus(OMRTestStatus.ENDED);
            activity.onSubmitOmr();
        });
    }

    /** The user's scored sheet, kept for the result screen, which the view then shows. */
    public void getTestOmrWithUrl(ReviewView view, boolean refresh) {
        Map<String, String> params = new HashMap<>();
        params.put("test_id", getSelectedTestPdfModel().getId());
        params.put("user_id", getUserId());
        send(getApi().getTestOmrAttemptWithUrls(params), view, body -> {
            save(TestSeriesViewModel.TEST_ATTEMPT_RESULT, body);
            if ("1".equals(body.getShowResult())) view.showReviewStart();
            else view.showReviewEnd();
        });
    }
}
