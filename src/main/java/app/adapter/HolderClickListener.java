package app.adapter;

import android.view.View;

/** A tap on a free-class video row acts as a tap on its video button. */
public final class HolderClickListener implements View.OnClickListener {
    public final VideoListAdapter2.VideoViewHolder holder;
    public final int kind;

    public HolderClickListener(VideoListAdapter2.VideoViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        holder.videoButton.performClick();
    }
}
