package app.listeners;

import android.view.View;

import app.ui.QuizFragment;

/** A tap on an option's image picks that option (1-based position), as a tap on its button does. */
public final class ImageClickListener implements View.OnClickListener {
    public final QuizFragment fragment;
    public final int position;
    public final int kind;

    public ImageClickListener(QuizFragment fragment, int position, int kind) {
        this.fragment = fragment;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.submitAnswer(position);
    }
}
