package app.binding;

import android.view.View;

/** The views of doubt_comment_item_layout: a comment on a doubt with its optional image and audio. */
public final class DoubtCommentBinding extends DoubtCommentItemBinding {
    public final View audio;
    public final View comment;
    public final View commentImage;
    public final View delete;
    public final View card;
    public final View time;
    public final View userName;

    public DoubtCommentBinding(View root, View audio, View comment, View commentImage, View delete, View dot, View card,
                               View doubtTile, View time, View userName) {
        super(card);
        this.audio = audio;
        this.comment = comment;
        this.commentImage = commentImage;
        this.delete = delete;
        this.card = card;
        this.time = time;
        this.userName = userName;
    }
}
