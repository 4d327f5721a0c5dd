/*
 * Updates the label of a video download button with a formatted size. The stored int is turned
 * into text by SizeFormatter, and quality picks whether the high or the low download button in the
 * activity's binding gets "Download Video (size)".
 */
package app.listeners;

import android.widget.Button;

import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.model.VideoDownloadQuality;

import app.binding.SignUpBinding;
import app.format.SizeFormatter;
import app.util.AppUtils;

import java.util.Arrays;

public final class DownloadButtonUpdater implements Runnable {
    public final int index;
    public final VideoDownloadQuality quality;
    public final WebViewPlayerActivity activity;

    public DownloadButtonUpdater(int index, VideoDownloadQuality quality, WebViewPlayerActivity activity) {
        this.index = index;
        this.quality = quality;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.index;
        VideoDownloadQuality quality = this.quality;
        WebViewPlayerActivity activity = this.activity;

        String quantity = SizeFormatter.formatSize(i);
        // Empty text or "0K" leaves both buttons untouched, so a zero size never replaces the
        // current label.
        if (!AppUtils.isNullOrEmpty(quantity) && !"0K".equals(quantity)) {
            // Any quality other than HIGH_QUALITY, null included, updates the low button.
            if (quality == VideoDownloadQuality.HIGH_QUALITY) {
                SignUpBinding signUpBinding = activity.binding;

                // With a size text s, the button reads "Download Video (s)".
                Object[] args = new Object[1];
                args[0] = quantity;
                ((Button) signUpBinding.downloadHighButton).setText(String.format("Download Video (%s)", Arrays.copyOf(args, args.length)));
            } else {
                SignUpBinding signUpBinding = activity.binding;

                Object[] args = new Object[1];
                args[0] = quantity;
                ((Button) signUpBinding.downloadLowButton).setText(String.format("Download Video (%s)", Arrays.copyOf(args, args.length)));
            }
        }
    }
}
