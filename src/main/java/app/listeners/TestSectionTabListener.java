/*
 * Keeps a test's question timer and sections in step with its section tabs. Every tab event
 * cancels the running per-question timer. Selecting a tab also saves the time spent on the current
 * question, switches the view model to the section id in the tab's tag, and asks for that
 * section's current question. In part-wise tests it then selects the matching part tab.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.appx.core.activity.TestActivity;
import com.appx.core.model.TestQuestionModel;
import com.google.android.material.tabs.TabLayout;

import app.logging.Logger;

public final class TestSectionTabListener implements TabLayout.OnTabSelectedListener {
    private final TestActivity activity;

    public TestSectionTabListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // Reselecting the same tab still stops the timer.
        CountDownTimer countDownTimer = this.activity.questionTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        CountDownTimer countDownTimer = this.activity.questionTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        TestActivity testActivity = this.activity;
        TestQuestionModel testQuestionModel = testActivity.currentQuestion;
        if (testQuestionModel != null) {
            // Time is saved before the section changes, so it is credited to the question that was
            // on screen, not the new one.
            testActivity.testViewModel.updateQuestionTimeConsumed(testQuestionModel.getQuestionNumber(), this.activity.timeConsumed);
        }
        // Each tab's tag must be a String holding an integer; Integer.parseInt throws for anything
        // else, and a non-String tag fails the cast.
        String format = String.format("Unrestricted %s %s", new Object[]{Integer.valueOf(Integer.parseInt((String) tab.getTag())), Boolean.valueOf(this.activity.testViewModel.isCurrentTabDisabled(Integer.parseInt((String) tab.getTag())))});
        Logger.log(format);
        // The tab's tag is used as the new section id, and getCurrentQuestion is called only after it is
        // set.
        this.activity.testViewModel.setCurrentTestSectionId(Integer.parseInt((String) tab.getTag()));
        TestActivity currentActivity = this.activity;
        currentActivity.testViewModel.getCurrentQuestion(currentActivity.questionCallback);
        if (this.activity.isPartWiseTest) {
            // partIndex stays -1 when no part title matches, and -1 is then passed to
            // partTabLayout.getTabAt.
            int partIndex = -1;
            // Compares the newly selected section's part title with each entry of partTitles to
            // find its part tab index.
            for (int i = 0; i < this.activity.partTitles.size(); i++) {
                if (this.activity.testViewModel.getSelectedTestSection().getPartTitle().equals(this.activity.partTitles.get(i))) {
                    partIndex = i;
                }
                if (partIndex > 0) {
                    break;
                }
            }
            // Records the section id last used under this part title, e.g. part "A" maps to
            // section 4 after tab "4" is picked.
            this.activity.partSectionMap.put(this.activity.testViewModel.getSelectedTestSection().getPartTitle(), Integer.parseInt((String) tab.getTag()));
            this.activity.partTabLayout.getTabAt(partIndex).select();
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        // The timer is cancelled on leaving a tab too, so no countdown runs while sections switch.
        CountDownTimer countDownTimer = this.activity.questionTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
