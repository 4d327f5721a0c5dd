/*
 * Once the video is prepared, hides the progress bar and placeholder, starts playback and scales
 * the VideoView along one axis by the ratio of the video's aspect to the view's aspect.
 */
package app.adapter;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import app.binding.CardBinding;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final CardBinding holder;

    public VideoPreparedListener(CardBinding cardBinding) {
        this.holder = cardBinding;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        CardBinding cardBinding = this.holder;
        ((ProgressBar) cardBinding.progress).setVisibility(View.GONE);
        ((ImageView) cardBinding.placeholder).setVisibility(View.GONE);
        mediaPlayer.start();
        // Example: a 1920x1080 video (aspect 1.78) in a 1080x1080 view (aspect 1.0) gives 1.78, so
        // X is scaled by 1.78. A 720x1280 video (0.5625) in the same view gives 0.5625, which is
        // below 1, so Y is scaled by 1/0.5625, about 1.78.
        float videoWidth = ((float) mediaPlayer.getVideoWidth()) / ((float) mediaPlayer.getVideoHeight());
        float width = ((float) ((VideoView) cardBinding.videoView).getWidth()) / ((float) ((VideoView) cardBinding.videoView).getHeight());
        videoWidth /= width;
        if (videoWidth >= 1.0f) {
            ((VideoView) cardBinding.videoView).setScaleX(videoWidth);
        } else {
            ((VideoView) cardBinding.videoView).setScaleY(1.0f / videoWidth);
        }
    }
}
