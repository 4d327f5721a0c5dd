/*
 * Defers one of two actions: passing a value and argument on to the target's c.a, or writing a
 * formatted download size onto one of two download buttons of a video player screen. The variant
 * selects the action, and target, value and argument are read only in run(), so the task can be
 * posted and run later on the thread that owns the views.
 */
package app.tasks;

import com.appx.core.activity.CoreYoutubePlayer2Activity;
import com.appx.core.model.VideoDownloadQuality;

import app.format.SizeFormatter;

import java.util.Objects;

import app.util.AppUtils;

// Runs one of two tasks, chosen by the variant passed to the constructor.
public final class QualityLabelTask implements Runnable {
    public final int variant;
    public final Object target;
    public final int value;
    public final Object argument;

    public QualityLabelTask(Object target, int value, Object argument, int variant) {
        this.variant = variant;
        this.target = target;
        this.value = value;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                androidx.profileinstaller.a_2 installer = (androidx.profileinstaller.a_2) this.target;
                installer.c.a(this.value, this.argument);
                return;
            default:
                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = (CoreYoutubePlayer2Activity) this.target;
                int size = this.value;
                VideoDownloadQuality videoDownloadQuality = (VideoDownloadQuality) this.argument;
                int state = CoreYoutubePlayer2Activity.STATE;
                Objects.requireNonNull(coreYoutubePlayer2Activity);
                // The byte count is turned into a short label; an empty label or "0K" leaves the
                // button text unchanged.
                String sizeLabel = SizeFormatter.formatSize(size);
                if (!AppUtils.isNullOrEmpty(sizeLabel) && !sizeLabel.equals("0K")) {
                    // HIGH_QUALITY updates the high-quality button; any other quality, including
                    // null, updates the low-quality button.
                    if (videoDownloadQuality == VideoDownloadQuality.HIGH_QUALITY) {
                        coreYoutubePlayer2Activity.binding.highQualityDownload.setText(String.format("Download Video (%s)", new Object[]{sizeLabel}));
                        return;
                    } else {
                        coreYoutubePlayer2Activity.binding.lowQualityDownload.setText(String.format("Download Video (%s)", new Object[]{sizeLabel}));
                        return;
                    }
                }
                return;
        }
    }
}
