package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The views of a recorded-class row (allrecordsrow), as AllRecordsAdapter.RecordViewHolder finds them. */
public final class RecordRowBinding {
    public final TextView attemptQuizButton;
    public final LinearLayout dataLayout;
    public final ImageView icon;
    public final LinearLayout layout;
    public final ImageView lock;
    public final TextView viewPdfButton;
    public final TextView viewPdfButton2;
    public final TextView youtubeLiveTime;
    public final TextView youtubeLiveTitle;
    public final LinearLayout youtubeVideoButton;

    public RecordRowBinding(TextView attemptQuizButton, LinearLayout dataLayout, ImageView icon, LinearLayout layout,
            ImageView lock, ImageView play, TextView viewPdfButton, TextView viewPdfButton2, TextView youtubeLiveTime,
            TextView youtubeLiveTitle, LinearLayout youtubeVideoButton) {
        this.attemptQuizButton = attemptQuizButton;
        this.dataLayout = dataLayout;
        this.icon = icon;
        this.layout = layout;
        this.lock = lock;
        this.viewPdfButton = viewPdfButton;
        this.viewPdfButton2 = viewPdfButton2;
        this.youtubeLiveTime = youtubeLiveTime;
        this.youtubeLiveTitle = youtubeLiveTitle;
        this.youtubeVideoButton = youtubeVideoButton;
    }
}
