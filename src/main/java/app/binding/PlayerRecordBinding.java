package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.defence.zone.R;

/** The YouTube record player's download labels and comment box (activity_player_record_youtube2). */
public final class PlayerRecordBinding {
    public final View root;
    public final TextView highQualityDownloadText;
    public final TextView lowQualityDownloadText;
    public final EditText commentInput;

    private PlayerRecordBinding(View root) {
        this.root = root;
        highQualityDownloadText = ViewCompat.requireViewById(root, R.id.high_quality_download_text);
        lowQualityDownloadText = ViewCompat.requireViewById(root, R.id.low_quality_download_text);
        commentInput = ViewCompat.requireViewById(root, R.id.comment_input);
    }

    public static PlayerRecordBinding bind(View root) {
        return new PlayerRecordBinding(root);
    }
}
