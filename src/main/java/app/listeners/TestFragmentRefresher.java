/*
 * When run, removes the fragment currently in TestActivity's test_fragment_container, if there is
 * one; an empty container leaves everything unchanged.
 */
package app.listeners;

import androidx.fragment.app.FragmentManager;

import com.appx.core.activity.TestActivity;
import com.defence.zone.R;

public final class TestFragmentRefresher implements Runnable {
    public final TestActivity activity;

    public TestFragmentRefresher(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public final void run() {
        TestActivity testActivity = this.activity;
        if (testActivity.getSupportFragmentManager().findFragmentById(R.id.test_fragment_container) != null) {
            FragmentManager supportFragmentManager = testActivity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.remove(testActivity.getSupportFragmentManager().findFragmentById(R.id.test_fragment_container));
            // commitAllowingStateLoss lets the removal commit even after the activity's state has
            // been saved, where commit would throw. The removal can then be lost if that saved
            // state is restored.
            transaction.commitAllowingStateLoss();
        }
    }
}
