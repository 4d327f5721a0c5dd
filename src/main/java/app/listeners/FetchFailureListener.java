package app.listeners;

import android.widget.Toast;

import com.appx.core.activity.SettingActivity;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Shows a short "Fetch Failed" toast on the SettingActivity when a Play services Task fails; the
 * exception itself is never read.
 */
public final class FetchFailureListener implements OnFailureListener {
    private final SettingActivity activity;

    public FetchFailureListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception exc) {
        SettingActivity settingActivity = this.activity;
        Toast.makeText(settingActivity, "Fetch Failed", Toast.LENGTH_SHORT).show();
    }
}
