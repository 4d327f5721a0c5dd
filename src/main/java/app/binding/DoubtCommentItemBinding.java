package app.binding;

import android.view.View;

/** A comment row whose image sits in a card: the card opens the image's full view. */
public class DoubtCommentItemBinding {
    public final View imageCard;

    public DoubtCommentItemBinding(View imageCard) {
        this.imageCard = imageCard;
    }
}
