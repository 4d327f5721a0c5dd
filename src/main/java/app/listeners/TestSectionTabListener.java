package app.listeners;

import android.os.CountDownTimer;

import com.appx.core.activity.TestActivity;
import com.appx.core.model.TestQuestionModel;
import com.google.android.material.tabs.TabLayout;

import app.logging.Logger;

/**
 * Each of the three callbacks first cancels the running question timer, if there is one.
 */
public final class TestSectionTabListener implements TabLayout.d_2 {
    private final TestActivity activity;

    public TestSectionTabListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(TabLayout.g_2 tab) {
        CountDownTimer countDownTimer = this.activity.questionTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public final void b(TabLayout.g_2 tab) {
        CountDownTimer countDownTimer = this.activity.questionTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        TestActivity testActivity = this.activity;
        TestQuestionModel testQuestionModel = testActivity.currentQuestion;
        if (testQuestionModel != null) {
            // Time is saved against the question still on screen, before the section id changes
            // below.
            testActivity.testViewModel.updateQuestionTimeConsumed(testQuestionModel.getQuestionNumber(), this.activity.timeConsumed);
        }
        String format = String.format("Unrestricted %s %s", new Object[]{Integer.valueOf(tab.d), Boolean.valueOf(this.activity.testViewModel.isCurrentTabDisabled(tab.d))});
        Logger.log(format);
        // tab.d is used as the new section id, and getCurrentQuestion is called only after it is
        // set.
        this.activity.testViewModel.setCurrentTestSectionId(tab.d);
        TestActivity currentActivity = this.activity;
        currentActivity.testViewModel.getCurrentQuestion(currentActivity.questionCallback);
        if (this.activity.isPartWiseTest) {
            // partIndex stays -1 when no part title matches, and -1 is then passed to
            // partTabLayout.i.
            int partIndex = -1;
            for (int i = 0; i < this.activity.partTitles.size(); i++) {
                if (this.activity.testViewModel.getSelectedTestSection().getPartTitle().equals(this.activity.partTitles.get(i))) {
                    partIndex = i;
                }
                // A match at index 0 does not end the loop, so a later equal title replaces it. A
                // match at index 1 or higher stops the search.
                if (partIndex > 0) {
                    break;
                }
            }
            // Records, for this part title, the tab value chosen last.
            this.activity.partSectionMap.put(this.activity.testViewModel.getSelectedTestSection().getPartTitle(), tab.d);
            this.activity.partTabLayout.i(partIndex).a();
        }
    }

    @Override
    public final void c(TabLayout.g_2 tab) {
        CountDownTimer countDownTimer = this.activity.questionTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
