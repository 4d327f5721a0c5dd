package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.ReportQuestionRequestModel;
import com.appx.core.model.TestOptionModel;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestSectionServerModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestSubjectivePostRequestModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.UpdateTestAttemptRequestModel;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.callback.ReviewView;
import app.callback.TestQuestionView;
import app.callback.TestSectionView;

/**
 * The test the user opened and the attempt in progress: its sections with their questions, the
 * answers chosen, each question's state (0 not seen, 1 seen, 2 answered, 3 marked for review) and
 * time. The attempt is kept in the preferences after every change, so it can be resumed.
 */
public class TestViewModel extends CustomViewModel {
    static final String SELECTED_TEST_TITLE = "SELECTED_TEST_TITLE";
    static final String SELECTED_TEST_SECTION = "SELECTED_TEST_SECTION";
    static final String SELECTED_TEST_SUBJECTIVE = "SELECTED_TEST_SUBJECTIVE";
    /** Prefix of the keys of a test's kept sections (with answers) and of its attempt record. */
    static final String ATTEMPT_SECTIONS = "TEST_ATTEMPT_SECTIONS_";
    static final String ATTEMPT = "TEST_ATTEMPT_";
    /** The ids of the optional sections the user chose to take. */
    static final String CHOSEN_SECTIONS = "TEST_CHOSEN_OPTIONAL_SECTIONS";
    private static final Type SECTION_LIST = new TypeToken<List<TestSectionServerModel>>() {}.getType();

    private List<TestSectionServerModel> sections = new ArrayList<>();
    private int currentSectionId = -1;
    private int currentIndex;
    private long startedAt;

    public TestViewModel(Application application) {
        super(application);
    }

    public TestTitleModel getSelectedTestTitle() {
        return read(SELECTED_TEST_TITLE, TestTitleModel.class);
    }

    public TestSectionServerModel getSelectedTestSection() {
        return read(SELECTED_TEST_SECTION, TestSectionServerModel.class);
    }

    public List<TestSectionServerModel> getSections() {
        return sections;
    }

    static int sectionId(TestSectionServerModel section) {
        try {
            return Integer.parseInt(section.getId());
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }

    /** Loads the sections and questions of the selected test: the kept attempt in attempt mode 2 (resume), else afresh. */
    public void fetchTestSection(TestSectionView view) {
        TestTitleModel test = getSelectedTestTitle();
        view.setSectionLoading(true);
        send(getApi().getTestSection(Integer.parseInt(test.getId())), view, body -> {
            view.setSectionLoading(false);
            List<TestSectionServerModel> kept = getPrefs().getInt(TestSeriesViewModel.ATTEMPT_MODE, 1) == 2
                    ? read(ATTEMPT_SECTIONS + test.getId(), SECTION_LIST) : null;
            Set<String> chosen = getPrefs().getStringSet(CHOSEN_SECTIONS, new HashSet<>());
            sections = new ArrayList<>();
            for (TestSectionServerModel section : kept != null ? kept : body.getData()) {
                if (!"1".equals(section.getIsOptional()) || chosen.contains(section.getId())) sections.add(section);
            }
            int number = 1;
            for (TestSectionServerModel section : sections) {
                for (TestQuestionModel question : section.getQuestions()) {
                    question.setQuestionNumber(String.valueOf(number++));
                }
            }
            currentSectionId = -1;
            // A resumed attempt goes on from the time its kept record holds.
            UpdateTestAttemptRequestModel before = kept != null ? read(ATTEMPT + test.getId(), UpdateTestAttemptRequestModel.class) : null;
            startedAt = System.currentTimeMillis() - (before != null ? before.getTimeTaken() * 1000 : 0);
            if (sections.isEmpty()) {
                view.setSectionVisible(false);
                return;
            }
            setCurrentTestSectionId(sectionId(sections.get(0)));
            keep();
            view.setSectionVisible(true);
            view.showSections(sections);
        });
    }

    private TestSectionServerModel currentSection() {
        for (TestSectionServerModel section : sections) {
            if (sectionId(section) == currentSectionId) return section;
        }
        return null;
    }

    /** Puts section sectionId on screen, at its first question when it was not on screen already. */
    public void setCurrentTestSectionId(int sectionId) {
        if (sectionId != currentSectionId) {
            currentSectionId = sectionId;
            currentIndex = 0;
        }
        save(SELECTED_TEST_SECTION, currentSection());
    }

    /** A section is closed to the user when it is not part of this attempt (an optional one left out). */
    public boolean isCurrentTabDisabled(int sectionId) {
        for (TestSectionServerModel section : sections) {
            if (sectionId(section) == sectionId) return false;
        }
        return true;
    }

    /** Shows the question on screen (marking it seen) through callback. */
    public void getCurrentQuestion(TestQuestionView callback) {
        TestSectionServerModel section = currentSection();
        if (section == null || section.getQuestions().isEmpty()) return;
        TestQuestionModel question = section.getQuestions().get(currentIndex);
        if (question.getState() == 0) question.setState(1);
        keep();
        callback.showQuestion(question, section.getQuestions(), getQuestionCount());
    }

    public int getQuestionCount() {
        int count = 0;
        for (TestSectionServerModel section : sections) count += section.getQuestions().size();
        return count;
    }

    /** Moves by step (+1 next, -1 previous) within the section; false at either end. */
    public boolean moveQuestion(int step) {
        TestSectionServerModel section = currentSection();
        if (section == null) return false;
        int next = currentIndex + step;
        if (next < 0 || next >= section.getQuestions().size()) return false;
        currentIndex = next;
        return true;
    }

    /** Puts question questionId of section sectionId on screen. */
    public void setCurrentQuestion(String sectionId, String questionId) {
        for (TestSectionServerModel section : sections) {
            for (int i = 0; i < section.getQuestions().size(); i++) {
                if (section.getQuestions().get(i).getQuestionId().equals(questionId)
                        && (sectionId == null || sectionId.equals(section.getId()))) {
                    currentSectionId = sectionId(section);
                    currentIndex = i;
                    save(SELECTED_TEST_SECTION, section);
                    return;
                }
            }
        }
    }

    /** Adds seconds to the time spent on question questionNumber. */
    public void updateQuestionTimeConsumed(String questionNumber, long seconds) {
        for (TestSectionServerModel section : sections) {
            for (TestQuestionModel question : section.getQuestions()) {
                if (question.getQuestionNumber() != null && question.getQuestionNumber().equals(questionNumber)) {
                    question.setTimeConsumed(question.getTimeConsumed() + seconds);
                }
            }
        }
        keep();
    }

    /** Chooses option (its number) for question, or clears the choice when option is null. */
    public void selectOption(TestQuestionModel question, String option) {
        boolean any = false;
        for (TestOptionModel model : question.getTestOptionModelArrayList()) {
            model.setSelected(option != null && option.equals(model.getOptionNumber()));
            any |= model.isSelected();
        }
        if (question.getState() != 3) question.setState(any ? 2 : 1);
        keep();
    }

    public void setQuestionState(TestQuestionModel question, int state) {
        question.setState(state);
        keep();
    }

    /** Questions in each state: index 0 not seen, 1 seen, 2 answered, 3 marked. */
    public int[] getStateCounts() {
        int[] counts = new int[4];
        for (TestSectionServerModel section : sections) {
            for (TestQuestionModel question : section.getQuestions()) counts[Math.max(0, Math.min(3, question.getState()))]++;
        }
        return counts;
    }

    private List<Map<String, String>> answers() {
        List<Map<String, String>> answers = new ArrayList<>();
        for (TestSectionServerModel section : sections) {
            for (TestQuestionModel question : section.getQuestions()) {
                for (TestOptionModel option : question.getTestOptionModelArrayList()) {
                    if (option.isSelected()) {
                        Map<String, String> answer = new HashMap<>();
                        answer.put("questionId", question.getQuestionId());
                        answer.put("answer", option.getOptionNumber());
                        answers.add(answer);
                    }
                }
            }
        }
        return answers;
    }

    /** Keeps the attempt so far (sections with answers, and the attempt record) under the test's id. */
    private void keep() {
        TestTitleModel test = getSelectedTestTitle();
        if (test == null) return;
        save(ATTEMPT_SECTIONS + test.getId(), sections);
        save(ATTEMPT + test.getId(), new UpdateTestAttemptRequestModel(test.getId(), getUserId(), answers(),
                (System.currentTimeMillis() - startedAt) / 1000, false));
    }

    /**
     * Sends the answers to the server, which scores them; the attempt is kept as completed and
     * the view shows the result (showReviewStart) or says that it comes later (showReviewEnd).
     */
    public void submitTest(ReviewView view) {
        TestTitleModel test = getSelectedTestTitle();
        UpdateTestAttemptRequestModel attempt = new UpdateTestAttemptRequestModel(test.getId(), getUserId(), answers(),
                (System.currentTimeMillis() - startedAt) / 1000, true);
        send(getApi().endTestAttempt(attempt), view, body -> {
            save(ATTEMPT + test.getId(), attempt);
            save(TestSeriesViewModel.TEST_ATTEMPT_RESULT, body);
            if ("1".equals(body.getShowResult())) view.showReviewStart();
            else view.showReviewEnd();
        });
    }

    /** Reports question questionId of the selected test as wrong: reason is the kind picked, details what was typed. */
    public void reportQuestion(String questionId, String reason, String details) {
        TestTitleModel test = getSelectedTestTitle();
        send(getApi().reportQuestion(new ReportQuestionRequestModel(questionId, test == null ? "" : test.getId(), getUserId(),
                details, reason)), null, body -> android.widget.Toast.makeText(getContext(), com.defence.zone.R.string.report_sent,
                android.widget.Toast.LENGTH_SHORT).show(), (code, message) -> android.widget.Toast.makeText(getContext(), message,
                android.widget.Toast.LENGTH_SHORT).show());
    }

    public TestSubjectiveModel getSelectedTestSubjective() {
        return read(SELECTED_TEST_SUBJECTIVE, TestSubjectiveModel.class);
    }

    public void setSelectedTestSubjective(TestSubjectiveModel test) {
        save(SELECTED_TEST_SUBJECTIVE, test);
    }

    /** The user's answer sheet and result of the selected subjective test, handed to show. */
    public void fetchSubjectiveAttempt(app.callback.BaseView view, java.util.function.Consumer<com.appx.core.model.TestSubjectiveResultModel> show) {
        TestSubjectiveModel test = getSelectedTestSubjective();
        if (test == null) return;
        send(getApi().getSubjectiveTestAttempt(getUserId(), test.getId()), view, body -> show.accept(body.getData()));
    }

    /** Hands in sheetLink as the answer sheet of the selected subjective test; the view then shows it handed in. */
    public void postSubjectiveTest(app.ui.TestSubjectiveFragment view, String sheetLink) {
        TestSubjectiveModel test = getSelectedTestSubjective();
        send(getApi().postSubjectiveTest(new TestSubjectivePostRequestModel(getUserId(), test.getId(), sheetLink)), view,
                body -> view.onAnswerSheetPosted());
    }
}
