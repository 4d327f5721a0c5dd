package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.listeners.ClickDispatcher4;

/** A player control shown as a card; a tap on the control's label counts as a tap on the card. */
public final class ControlsBinding {
    public final CardView cardView;

    public ControlsBinding(CardView cardView, View label) {
        this.cardView = cardView;
        label.setOnClickListener(new ClickDispatcher4(this, 28));
    }
}
