package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.appx.core.model.LiveVideoModel;

import app.adapter.LiveVideoAdapter3;

/**
 * The second button of a live class's player chooser: closes the chooser and plays the class's
 * download links on the streaming screen.
 */
public final class PlayerSelectListener implements View.OnClickListener {
    public final LiveVideoAdapter3 adapter;
    public final LiveVideoModel model;
    public final ImageView closeButton;
    public final int kind;

    public PlayerSelectListener(LiveVideoAdapter3 adapter, LiveVideoModel model, ImageView closeButton, int kind) {
        this.adapter = adapter;
        this.model = model;
        this.closeButton = closeButton;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        closeButton.callOnClick();
        adapter.openStreaming(model);
    }
}
