package app.listeners;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.StreamingActivity;
import com.defence.zone.R;

import activitycompat.ActivityPermissions;
import contentcompat.ContextPermissions;

/**
 * Kind 0 starts file selection, kind 1 forwards to the select button, and any other kind dismisses
 * the dialog.
 */
public final class StreamingClickListener implements View.OnClickListener {
    public final int kind;
    public final StreamingActivity activity;

    public StreamingClickListener(StreamingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                StreamingActivity streamingActivity = this.activity;
                // Upload type is set before the permission checks, so it stays "2" even when the
                // picker does not open.
                streamingActivity.uploadType = "2";
                // Storage permission is only needed below API 33
                if (Build.VERSION.SDK_INT >= 33) {
                    streamingActivity.openFilePicker();
                } else if (ContextPermissions.checkSelfPermission(streamingActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    streamingActivity.openFilePicker();
                } else if (ActivityPermissions.shouldShowRationale(streamingActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    // When a rationale is due, a toast explains it and the permission is asked again.
                    Toast.makeText(streamingActivity, streamingActivity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    ActivityPermissions.requestPermissions(streamingActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                } else {
                    // The request result comes back with request code 10011.
                    ActivityPermissions.requestPermissions(streamingActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                }
                break;
            }
            case 1: {
                // performClick routes through the select button's own listener (the binding's
                // retryButton is the view select_button), so this acts exactly like tapping it.
                this.activity.binding.retryButton.performClick();
                break;
            }
            default: {
                this.activity.dialog.dismiss();
                break;
            }
        }
    }
}
