package app.ui;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.AadharActivity;
import com.appx.core.activity.ReferralActivity;

/** The profile's links: kind 0 sets up the Aadhaar verification, kind 1 opens refer and earn. */
public final class ProfileClickListener implements View.OnClickListener {
    private final ProfileFragment fragment;
    private final int kind;

    public ProfileClickListener(ProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(fragment.requireContext(), kind == 0 ? AadharActivity.class : ReferralActivity.class));
    }
}
