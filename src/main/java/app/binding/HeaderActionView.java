package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.defence.zone.R;

/** The watermark laid over a player (watermark_layout): the viewer's name runs across the video. */
public final class HeaderActionView {
    public final TextView watermark;

    public HeaderActionView(TextView watermark) {
        this.watermark = watermark;
    }

    public static HeaderActionView bind(View view) {
        return new HeaderActionView(ViewCompat.requireViewById(view, R.id.watermark));
    }
}
