/*
 * Runnable with two uses, chosen by constructor. Type 0 formats a size number and writes it into
 * the high- or low-quality download label on the player screen. Type 1 calls b() on a player
 * object, then c() with a stored selection's a and b fields and a number. The shared fields hold
 * different things per type. context is the quality or the selection, player is the activity or
 * the player object, and position is a size or a state.
 */
package app.listeners;

import android.widget.TextView;

import app.binding.PlayerRecordBinding;
import app.format.SizeFormatter;
import app.util.AppUtils;
import com.appx.core.activity.PlayerRecordYoutube2Activity;
import com.appx.core.model.VideoDownloadQuality;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadLabelUpdater implements Runnable {

    public final int type;
    public final Object context;
    public final Object player;
    public final int position;

    /**
     * For type 0, position carries the size value to format, not a list index.
     */
    public DownloadLabelUpdater(int position, VideoDownloadQuality quality, PlayerRecordYoutube2Activity activity) {
        this.type = 0;
        this.position = position;
        this.context = quality;
        this.player = activity;
    }

    /**
     * For type 1, position carries the state value given to c().
     */
    public DownloadLabelUpdater(com.google.android.exoplayer2.drm.c_2.a_2 selection, com.google.android.exoplayer2.drm.c_2 player, int position) {
        this.type = 1;
        this.context = selection;
        this.player = player;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                int sizeValue = this.position;
                VideoDownloadQuality quality = (VideoDownloadQuality) this.context;
                PlayerRecordYoutube2Activity playerActivity = (PlayerRecordYoutube2Activity) this.player;
                Intrinsics.checkNotNullParameter(quality, "$quality");
                Intrinsics.checkNotNullParameter(playerActivity, "this$0");
                String qLabel = SizeFormatter.formatSize(sizeValue);
                // A label is written only when formatting gives a non-empty string other than
                // "0K". A zero or empty size leaves the current text unchanged. For example, if
                // formatSize returned "12M", the label would read "Download Video (12M)".
                if (!AppUtils.isEmpty(qLabel) && !Intrinsics.areEqual(qLabel, "0K")) {
                    // Only HIGH_QUALITY updates the high-quality text, and every other quality
                    // value goes to the low-quality text.
                    if (quality == VideoDownloadQuality.HIGH_QUALITY) {
                        PlayerRecordBinding binding = playerActivity.binding;
                        // If binding has not been set on the activity yet, this throws an
                        // uninitialized-property exception and no label changes.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView = binding.highQualityDownloadText;
                        String label = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{qLabel}, 1));
                        Intrinsics.checkNotNullExpressionValue(label, "format(...)");
                        textView.setText(label);
                    } else {
                        PlayerRecordBinding binding2 = playerActivity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView2 = binding2.lowQualityDownloadText;
                        String label2 = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{qLabel}, 1));
                        Intrinsics.checkNotNullExpressionValue(label2, "format(...)");
                        textView2.setText(label2);
                    }
                    break;
                }
                break;
            default:
                com.google.android.exoplayer2.drm.c_2.a_2 selection = (com.google.android.exoplayer2.drm.c_2.a_2) this.context;
                com.google.android.exoplayer2.drm.c_2 player = (com.google.android.exoplayer2.drm.c_2) this.player;
                int state = this.position;
                int selectionIndex = selection.a;
                player.b();
                player.c(selection.a, selection.b, state);
                break;
        }
    }
}
