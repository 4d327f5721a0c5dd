package app.binding;

import android.view.View;

import com.defence.zone.R;

import app.listeners.ClickDispatcher7;

/**
 * Binding of a video card: the card, its video view, and the placeholder and progress shown until
 * the video is prepared. A tap on the video acts as a tap on the card.
 */
public final class CardBinding {
    public final View card;
    public final View videoView;
    public final View placeholder;
    public final View progress;

    private CardBinding(View card, View videoView, View placeholder, View progress) {
        this.card = card;
        this.videoView = videoView;
        this.placeholder = placeholder;
        this.progress = progress;
        videoView.setOnClickListener(new ClickDispatcher7(this, 9));
    }

    public static CardBinding bind(View view) {
        return new CardBinding(view, BindingViews.require(view, R.id.video_view), BindingViews.require(view, R.id.placeholder),
                BindingViews.require(view, R.id.progress_bar));
    }
}
