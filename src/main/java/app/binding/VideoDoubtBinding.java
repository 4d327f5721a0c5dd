package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.appx.core.model.VideoDoubtUserDataModel;
import com.defence.zone.R;

import app.listeners.ActionClickListener4;
import app.listeners.ActionClickListener5;
import app.util.AppUtils;

/** A row of the user's video doubts (video_doubt_item): the doubt's photo, its question and the answer's button. */
public final class VideoDoubtBinding {
    public final View root;
    public final ImageView photo;
    public final TextView question;
    public final View watchAnswer;

    private VideoDoubtBinding(View root) {
        this.root = root;
        photo = BindingViews.require(root, R.id.doubt_photo);
        question = BindingViews.require(root, R.id.doubt_question);
        watchAnswer = BindingViews.require(root, R.id.watch_answer);
    }

    public static VideoDoubtBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new VideoDoubtBinding(inflater.inflate(R.layout.video_doubt_item, parent, false));
    }

    /** Shows a doubt: the photo opens full screen, the row and its button open the answer's player. */
    public void bind(VideoDoubtUserDataModel doubt) {
        AppUtils.loadImage(root.getContext(), photo, doubt.getPhoto());
        question.setText(doubt.getQuestion());
        photo.setOnClickListener(new ActionClickListener4(this, doubt, 29));
        ActionClickListener5 openAnswer = new ActionClickListener5(this, doubt, 29);
        root.setOnClickListener(openAnswer);
        watchAnswer.setOnClickListener(openAnswer);
    }
}
