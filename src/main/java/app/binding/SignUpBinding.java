package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.view.ViewCompat;

import com.defence.zone.R;

/** The web-player screen's download buttons, all-comments button and comment box (activity_web_view_player). */
public final class SignUpBinding {
    public final View root;
    public final Button downloadHighButton;
    public final Button downloadLowButton;
    /** Opens all comments. */
    public final Button actionButton;
    public final EditText commentInput;

    private SignUpBinding(View root) {
        this.root = root;
        downloadHighButton = ViewCompat.requireViewById(root, R.id.download_high_button);
        downloadLowButton = ViewCompat.requireViewById(root, R.id.download_low_button);
        actionButton = ViewCompat.requireViewById(root, R.id.action_button);
        commentInput = ViewCompat.requireViewById(root, R.id.comment_input);
    }

    public static SignUpBinding bind(View root) {
        return new SignUpBinding(root);
    }
}
