package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A small included block: a message block or toolbar (its container and its text), or a person's
 * card (card, picture, name, subject; its root is the card).
 */
public final class FormHelper extends RatingDialogBinding {
    public final Object container;
    public final Object message;
    public final Object card;
    public final Object image;
    public final Object name;
    public final Object subject;

    private FormHelper(View container, TextView message) {
        super(container, null, null);
        this.container = container;
        this.message = message;
        this.card = null;
        this.image = null;
        this.name = null;
        this.subject = null;
    }

    public FormHelper(CardView card, CircleImageView image, TextView name, TextView subject, int kind) {
        super(card, null, null);
        this.container = card;
        this.message = null;
        this.card = card;
        this.image = image;
        this.name = name;
        this.subject = subject;
    }

    /** Binds a message block or toolbar: the view itself and the first text in it. */
    public static FormHelper bind(View view) {
        return new FormHelper(view, firstText(view));
    }

    private static TextView firstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView text = firstText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
