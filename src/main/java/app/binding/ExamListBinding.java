package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.defence.zone.R;
import com.google.android.material.chip.Chip;

/**
 * Binding of a card row: a free-class exam card (category chip, price, view button; built by
 * FreeCourseAdapter) or a PDF/document row of a course's content (folder_course_content_pdf, bind).
 * The row's open action is actionView, also named actionText and examText.
 */
public final class ExamListBinding {
    public final View root;
    public final View card;
    public final View examCard;
    public final View category;
    public final View price;
    public final View thumbnail;
    public final ImageView thumbnailView;
    public final ImageView lockIcon;
    public final TextView title;
    public final TextView titleView;
    public final TextView dateView;
    public final View viewButton;
    public final View actionView;
    public final TextView actionText;
    public final TextView examText;

    /** A free-class exam card: the card is also the root. */
    public ExamListBinding(CardView root, Chip category, CardView card, TextView price, ImageView thumbnail, TextView title, Button viewButton) {
        this(root, card, category, price, thumbnail, null, title, null, viewButton);
    }

    private ExamListBinding(CardView root, CardView card, View category, View price, ImageView thumbnail, ImageView lockIcon, TextView title, TextView dateView, TextView action) {
        this.root = root;
        this.card = card;
        this.examCard = card;
        this.category = category;
        this.price = price;
        this.thumbnail = thumbnail;
        this.thumbnailView = thumbnail;
        this.lockIcon = lockIcon;
        this.title = title;
        this.titleView = title;
        this.dateView = dateView;
        this.viewButton = action;
        this.actionView = action;
        this.actionText = action;
        this.examText = action;
    }

    public static ExamListBinding bind(View view) {
        CardView card = (CardView) view;
        return new ExamListBinding(card, card, null, null, BindingViews.require(view, R.id.thumbnail),
                BindingViews.require(view, R.id.lock), BindingViews.require(view, com.razorpay.R.id.title),
                BindingViews.require(view, R.id.date), BindingViews.require(view, R.id.view));
    }

    public View getRoot() {
        return root;
    }
}
