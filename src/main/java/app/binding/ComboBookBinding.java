/*
 * Inflates course_e_book_layout and collects its root plus ten child views into one holder.
 * inflate is the only method that looks views up. It checks them one at a time in a fixed order
 * and keeps each hit in a local. Only when every lookup succeeds does it build the binding through
 * the eleven-argument constructor. The first lookup that comes back null ends the walk, and the
 * local id then names that view in the thrown exception. The no-argument constructor builds an
 * instance whose fields stay null until a caller assigns them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.defence.zone.R;

import app.view.ViewFinder;

/**
 * Fields are public and mutable, typed as the views the constructor takes.
 */
public final class ComboBookBinding {
    /**
     * Set from the inflated root, so the layout's top element must be a RelativeLayout. Otherwise
     * inflate throws ClassCastException, and only after all child lookups have passed.
     */
    public RelativeLayout rootView;
    public TextView headingText;
    public ImageView bookImage;
    public TextView offerPriceText;
    public TextView priceText;
    public ImageView priceImage;
    public ImageView priceImage2;
    public Button proceedButton;
    public Button skipButton;
    public TextView titleText;
    public FrameLayout headerLayout;

    public ComboBookBinding(RelativeLayout rootView, TextView headingText, ImageView bookImage, TextView offerPriceText,
            TextView priceText, ImageView priceImage, ImageView priceImage2, Button proceedButton,
            Button skipButton, TextView titleText, FrameLayout headerLayout) {
        this.rootView = rootView;
        this.headingText = headingText;
        this.bookImage = bookImage;
        this.offerPriceText = offerPriceText;
        this.priceText = priceText;
        this.priceImage = priceImage;
        this.priceImage2 = priceImage2;
        this.proceedButton = proceedButton;
        this.skipButton = skipButton;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
    }

    public static ComboBookBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root detached, so the caller must add
        // rootView to a hierarchy itself. The root's layout_ attributes get no parent LayoutParams
        // here.
        View view = inflater.inflate(R.layout.course_e_book_layout, null, false);
        // id always holds the resource being looked up, so when a check fails it still names that
        // view. For example, a null from the comboBookPrice lookup leaves id at
        // R.id.comboBookPrice for the message below.
        int id = R.id.comboBookHeading;
        TextView headingText = (TextView) ViewFinder.find(view, R.id.comboBookHeading);
        if (headingText != null) {
            id = R.id.comboBookImage;
            ImageView bookImage = (ImageView) ViewFinder.find(view, R.id.comboBookImage);
            if (bookImage != null) {
                id = R.id.comboBookOfferPrice;
                TextView offerPriceText = (TextView) ViewFinder.find(view, R.id.comboBookOfferPrice);
                if (offerPriceText != null) {
                    id = R.id.comboBookPrice;
                    TextView priceText = (TextView) ViewFinder.find(view, R.id.comboBookPrice);
                    if (priceText != null) {
                        id = R.id.comboBookPriceImage;
                        ImageView priceImage = (ImageView) ViewFinder.find(view, R.id.comboBookPriceImage);
                        if (priceImage != null) {
                            id = R.id.comboBookPriceImage2;
                            ImageView priceImage2 = (ImageView) ViewFinder.find(view, R.id.comboBookPriceImage2);
                            if (priceImage2 != null) {
                                id = R.id.comboBookProceed;
                                Button proceedButton = (Button) ViewFinder.find(view, R.id.comboBookProceed);
                                if (proceedButton != null) {
                                    id = R.id.comboBookSkip;
                                    Button skipButton = (Button) ViewFinder.find(view, R.id.comboBookSkip);
                                    if (skipButton != null) {
                                        id = R.id.comboBookTitle;
                                        TextView titleText = (TextView) ViewFinder.find(view, R.id.comboBookTitle);
                                        if (titleText != null) {
                                            id = R.id.header;
                                            FrameLayout headerLayout = (FrameLayout) ViewFinder.find(view, R.id.header);
                                            if (headerLayout != null) {
                                                return new ComboBookBinding((RelativeLayout) view, headingText, bookImage,
                                                        offerPriceText, priceText, priceImage, priceImage2, proceedButton,
                                                        skipButton, titleText, headerLayout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the id in its full package:type/entry form, which becomes the
        // exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Leaves every field null, so callers using this form must fill the public fields before
     * reading them.
     */
    public ComboBookBinding() {}
}
