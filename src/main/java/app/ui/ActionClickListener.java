/*
 * Routes a click on a home-screen view by a fixed type code. Code 0 starts BottomMyCourseActivity
 * from the held HomeFragment3, and every other code opens a fixed external web address through
 * AppUtils.openUrl.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.util.AppUtils;
import com.appx.core.activity.BottomMyCourseActivity;

public final class ActionClickListener implements View.OnClickListener {
    
    public final int type;
    public final HomeFragment3 fragment;
    
    public void onClick(View view) {
        switch (type) {
            case 0:
                Fragment fragment = this.fragment;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                fragment.startActivity(new Intent(fragment.requireContext(), BottomMyCourseActivity.class));
                return;
            default:
                Fragment fragment2 = this.fragment;
                AppUtils.openUrl(fragment2.requireContext(), "https://twitter.com/example_teacher");
                return;
        }
    }
    
    public ActionClickListener(HomeFragment3 fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
