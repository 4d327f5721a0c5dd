/*
 * Runnable that writes a formatted size onto one of VideoDownloadActivity's download buttons. The
 * index goes through SizeFormatter.formatSize and is shown as "Download Video (size)", on the
 * high-quality button for HIGH_QUALITY and on the other button for any other quality.
 */
package app.listeners;

import android.widget.Button;

import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.model.VideoDownloadQuality;

import java.util.Objects;

import app.format.SizeFormatter;
import app.util.AppUtils;

public final class VideoDownloadQualityRunnable implements Runnable {

    public final VideoDownloadActivity activity;
    /**
     * formatSize receives this value unchanged, so it is treated as a size, not as a position in a
     * list.
     */
    public final int index;
    public final VideoDownloadQuality quality;

    public VideoDownloadQualityRunnable(VideoDownloadActivity activity, int index, VideoDownloadQuality quality) {
        super();
        this.activity = activity;
        this.index = index;
        this.quality = quality;
    }

    @Override
    public final void run() {
        VideoDownloadActivity videoDownloadActivity = this.activity;
        int index = this.index;
        VideoDownloadQuality videoDownloadQuality = this.quality;
        int n = VideoDownloadActivity.initMarker;
        Objects.requireNonNull(videoDownloadActivity);
        String value = SizeFormatter.formatSize(index);
        // An empty result or the exact text "0K" returns early and leaves both buttons' labels
        // untouched.
        if(!AppUtils.isEmpty(value)) {
            if(value.equals("0K")) {
                return;
            }
            // Quality is compared by identity, so any value other than HIGH_QUALITY updates
            // otherQualityButton.
            if(videoDownloadQuality == VideoDownloadQuality.HIGH_QUALITY) {
                ((Button)videoDownloadActivity.binding.highQualityButton).setText(String.format("Download Video (%s)", value));
                return;
            }
            ((Button)videoDownloadActivity.binding.otherQualityButton).setText(String.format("Download Video (%s)", value));
        }
    }
}
