/*
 * Handles two clicks on VideoDownloadActivity by kind: 0 marks the download type as "1" and starts
 * downloading downloadSource once storage access allows it, and any other value submits the
 * selected teacher rating and closes the rating dialog.
 */
package app.listeners;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.appx.core.activity.VideoDownloadActivity;
import com.defence.zone.R;

import app.util.AppUtils;

public final class VideoDownloadClickListener implements View.OnClickListener {
    public final int kind;
    public final VideoDownloadActivity activity;

    @Override
    public final void onClick(View view) {
        VideoDownloadActivity videoDownloadActivity;
        switch (this.kind) {
            case 0: {
                videoDownloadActivity = this.activity;
                // downloadType is set before the permission checks, so it stays "1" even when this
                // click only requests permission.
                videoDownloadActivity.downloadType = "1";
                // From API 33 the download starts with no storage check. Below that,
                // READ_EXTERNAL_STORAGE must already be granted; otherwise the permission is
                // requested and the download does not start on this click.
                if (Build.VERSION.SDK_INT >= 33) {
                    videoDownloadActivity.startDownload(videoDownloadActivity.downloadSource);
                } else if (ContextCompat.checkSelfPermission(videoDownloadActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    videoDownloadActivity.startDownload(videoDownloadActivity.downloadSource);
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(videoDownloadActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    // When a rationale is due, this click shows a toast and requests the permission
                    // again.
                    Toast.makeText(videoDownloadActivity, videoDownloadActivity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    ActivityCompat.requestPermissions(videoDownloadActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                } else {
                    // Both request branches use code 10011, so the permission result arrives with
                    // the same request code whichever branch asked.
                    ActivityCompat.requestPermissions(videoDownloadActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                }
                break;
            }
            // Every kind other than 0 lands here, including negative values.
            default: {
                videoDownloadActivity = this.activity;
                int n = VideoDownloadActivity.initMarker;
                String cID2 = videoDownloadActivity.videoRecord.getCourseId();
                String id = videoDownloadActivity.videoRecord.getId();
                String string = String.valueOf(videoDownloadActivity.videoRecord.getYtFlag());
                String rating = videoDownloadActivity.selectedRating;
                // Sends the same rating as StreamingActivityClickListener: the course id, the
                // video id, the ytFlag as text, selectedRating and the user id go to rateTeacher
                // before the dialog closes.
                videoDownloadActivity.ratingPresenter.rateTeacher(videoDownloadActivity, cID2, id, string, rating, AppUtils.getUserId(videoDownloadActivity.loginManager));
                videoDownloadActivity.ratingDialog.dismiss();
                break;
            }
        }
    }

    public VideoDownloadClickListener(VideoDownloadActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
