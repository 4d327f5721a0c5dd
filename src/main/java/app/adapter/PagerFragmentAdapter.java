/*
 * Supplies the fragments for a pager of two or three subjective pages. The activity passed in must
 * implement SubjectiveView, or the constructor throws ClassCastException. Each fragment receives
 * it as its host. The third page exists only when showTestTab is true, and the flag is also passed
 * to the second page.
 */
package app.adapter;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.callback.SubjectiveView;
import app.ui.SubjectiveExtraFragment;
import app.ui.SubjectiveMainFragment;
import app.ui.TestSubjectiveFragment;

public final class PagerFragmentAdapter extends FragmentStateAdapter {

    public SubjectiveView host;
    
    public boolean showTestTab;

    public PagerFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, Activity act, boolean test) {
        super(fragmentManager, lifecycle);
        this.host=(SubjectiveView)act;
        this.showTestTab=test;
    }

    @Override
    public final int getItemCount() {
        // With showTestTab false there are two pages, so position 2 is never requested.
        return this.showTestTab ? 3 : 2;
    }

    @Override
    public final Fragment createFragment(int position) {
        if (position == 0) {
            return new SubjectiveMainFragment(host);
        } else {
            if(position == 1) {
                return new TestSubjectiveFragment(host, Boolean.valueOf(this.showTestTab));
            }
            if (position == 2) {
                return new SubjectiveExtraFragment(host);    
            }
            // Positions outside 0 to 2 return null.
            return null;
        }
    }
}
