package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.defence.zone.R;

/** A text row of the PDF notes (item_pdf_notes_dynamic). */
public final class AllCommentsBinding {
    public final LinearLayout container;
    public final ImageView thumbnail;
    public final TextView nameText;
    public final LinearLayout priceContainer;
    public final TextView sellingPriceText;
    public final TextView strikePriceText;
    public final TextView demoText;
    public final Button purchaseButton;
    public final Button openButton;

    private AllCommentsBinding(View root) {
        container = (LinearLayout) root;
        thumbnail = ViewCompat.requireViewById(root, R.id.thumbnail);
        nameText = ViewCompat.requireViewById(root, R.id.name);
        priceContainer = ViewCompat.requireViewById(root, R.id.price_layout);
        sellingPriceText = ViewCompat.requireViewById(root, R.id.price);
        strikePriceText = ViewCompat.requireViewById(root, R.id.mrp);
        demoText = ViewCompat.requireViewById(root, R.id.demo);
        purchaseButton = ViewCompat.requireViewById(root, R.id.buy);
        openButton = ViewCompat.requireViewById(root, R.id.open);
    }

    public static AllCommentsBinding bind(View root) {
        return new AllCommentsBinding(root);
    }

    public LinearLayout getRoot() {
        return container;
    }
}
