/*
 * Holds the views of a video player screen. Some are grouped into nested bindings for the chat,
 * the controls, the quiz options, the timer, the resolution picker, the toolbar and the watermark.
 * bind fills it from an already-inflated LinearLayout by looking up ids with
 * ViewCompat.requireViewById. It builds the chat and course-card bindings first, then the main
 * binding, passing null for every view the layout lacks. Callers must null-check any field they
 * read that bind does not fill.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.appx.core.utils.quality_selection.QualitySelectionSpinner;
import com.defence.zone.R;
import com.google.android.exoplayer2.ui.PlayerView;

import app.binding.FormHelper;
import de.hdodenhof.circleimageview.CircleImageView;

public final class VideoPlayerBinding {
    /**
     * bind fills only this binding's chatList, commentBox and sendButton fields; the rest of it is
     * null.
     */
    public final LiveChatBinding chatBinding;
    public final CircleImageView avatarImage;
    public final TextView titleText;
    public final ImageButton rewindButton;
    public final ImageButton forwardButton;
    public final RelativeLayout controlsLayout;
    public final LinearLayout progressLayout;
    public final ImageView thumbnailImage;
    public final TextView timeText;
    public final ImageView fullscreenImage;
    /**
     * From bind, this holds the course card and its button rather than player controls.
     */
    public final ControlsBinding controlsBinding;
    public final LinearLayout lockLayout;
    public final QuizOptionsBinding optionsBinding;
    public final ResultScreenBinding timerBinding;
    public final TextView durationText;
    public final ResolutionBinding resolutionBinding;
    public final RelativeLayout speedLayout;
    public final QualitySelectionSpinner qualitySpinner;
    public final ImageView muteImage;
    public final Button nextButton;
    public final PlayerView playerView;
    /**
     * From bind, this holds the player_container view.
     */
    public final RelativeLayout overlayLayout;
    public final TextView statusText;
    public final FormHelper toolbarBinding;
    public final TextView subtitleText;
    /**
     * From bind, this holds the select_button view.
     */
    public final Button retryButton;
    /**
     * bind builds this from the whole layout rather than from a watermark sub-view, unlike
     * ExoPlayerBinding.
     */
    public final HeaderActionView watermarkBinding;

    /**
     * Takes views already found; nothing is checked for null here.
     */
    public VideoPlayerBinding(LinearLayout layout, LiveChatBinding chatBinding, CircleImageView avatarImage,
            TextView titleText, ImageButton rewindButton, ImageButton forwardButton, RelativeLayout controlsLayout,
            LinearLayout progressLayout, ImageView thumbnailImage, TextView timeText, ImageView fullscreenImage,
            ControlsBinding controlsBinding, LinearLayout lockLayout, QuizOptionsBinding optionsBinding,
            ResultScreenBinding timerBinding, TextView durationText, ResolutionBinding resolutionBinding,
            RelativeLayout speedLayout, QualitySelectionSpinner qualitySpinner, ImageView muteImage,
            Button nextButton, PlayerView playerView, RelativeLayout overlayLayout, TextView statusText,
            FormHelper toolbarBinding, TextView subtitleText, Button retryButton, HeaderActionView watermarkBinding) {
        this.chatBinding = chatBinding;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.rewindButton = rewindButton;
        this.forwardButton = forwardButton;
        this.controlsLayout = controlsLayout;
        this.progressLayout = progressLayout;
        this.thumbnailImage = thumbnailImage;
        this.timeText = timeText;
        this.fullscreenImage = fullscreenImage;
        this.controlsBinding = controlsBinding;
        this.lockLayout = lockLayout;
        this.optionsBinding = optionsBinding;
        this.timerBinding = timerBinding;
        this.durationText = durationText;
        this.resolutionBinding = resolutionBinding;
        this.speedLayout = speedLayout;
        this.qualitySpinner = qualitySpinner;
        this.muteImage = muteImage;
        this.nextButton = nextButton;
        this.playerView = playerView;
        this.overlayLayout = overlayLayout;
        this.statusText = statusText;
        this.toolbarBinding = toolbarBinding;
        this.subtitleText = subtitleText;
        this.retryButton = retryButton;
        this.watermarkBinding = watermarkBinding;
    }

    /**
     * Binds the recorded-class player (activity_streaming): the video in its container with the
     * watermark, title, quality, full screen, the quiz (next) and play-from-device (retry) buttons,
     * the course card and the comments (chatBinding's list, box and send button). The views that
     * layout lacks stay null.
     */
    public static VideoPlayerBinding bind(LinearLayout layout) {
        // Built first, so a missing comments_list, comment_input or send_comment throws before any
        // id of the main binding is looked up. Each missing id throws IllegalArgumentException
        // from requireViewById.
        LiveChatBinding comments = new LiveChatBinding(null, null, null, ViewCompat.requireViewById(layout, R.id.comments_list),
                null, ViewCompat.requireViewById(layout, R.id.comment_input), null, null, null, null, null, null, null, null,
                null, ViewCompat.requireViewById(layout, R.id.send_comment), null, null);
        // course_card and course_button fill ControlsBinding's two view arguments in that order.
        ControlsBinding courseCard = new ControlsBinding(ViewCompat.requireViewById(layout, R.id.course_card),
                ViewCompat.requireViewById(layout, R.id.course_button));
        // Java evaluates these arguments left to right. So the first missing id, in the order
        // title, fullscreen_button, quality_selector, quiz_button, player_view, player_container,
        // select_button, throws, and HeaderActionView.bind runs last. Each requireViewById result
        // is inferred as its parameter's type, so a view of another type fails with
        // ClassCastException.
        return new VideoPlayerBinding(layout, comments, null, ViewCompat.requireViewById(layout, R.id.title), null, null, null,
                null, null, null, ViewCompat.requireViewById(layout, R.id.fullscreen_button), courseCard, null, null, null, null,
                null, null, ViewCompat.requireViewById(layout, R.id.quality_selector), null,
                ViewCompat.requireViewById(layout, R.id.quiz_button), ViewCompat.requireViewById(layout, R.id.player_view),
                ViewCompat.requireViewById(layout, R.id.player_container), null, null, null,
                ViewCompat.requireViewById(layout, R.id.select_button), HeaderActionView.bind(layout));
    }
}
