/*
 * Click handler for the third home fragment, chosen by an action code. Code 0 opens the
 * testimonials activity using the fragment's activity field. Any other code opens the contact page
 * with requireContext(), which throws IllegalStateException if the fragment is detached.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;

import com.appx.core.activity.TestimonialActivity;

public final class TestimonialClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment3 fragment;

    public TestimonialClickListener(HomeFragment3 homeFragment, int action) {
        this.action = action;
        this.fragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                fragment.startActivity(new Intent(fragment.activity, TestimonialActivity.class));
                break;
            default:
                AppUtils.openContactPage(fragment.requireContext());
                break;
        }
    }
}
