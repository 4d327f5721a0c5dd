/*
 * Holds the views of four product-card layouts in shared, loosely typed fields, with variant
 * recording which constructor ran. inflate() builds variant 2 from element_pdf_product. It looks
 * up nine required children in a fixed order and throws NullPointerException naming the first id
 * that is missing. getRootCard() casts the root to CardView for every variant, so it suits
 * variants 1 to 3, whose constructors take a CardView root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.defence.zone.R;

import app.binding.FormHelper;
import app.view.ViewFinder;

public final class ProductCardBinding {
    // Tells which of the constructors built this binding.
    public final int variant;
    public final ViewGroup rootCard;
    public final View productImage;
    public final View buyButton;
    /**
     * Object because variant 0 stores a FolderCourseClickListener; variants 1 and 2 store a
     * CardView and variant 3 an ImageView.
     */
    public final Object cardView;
    public final View priceLayout;
    public final View demoButton;
    public final TextView mrpText;
    /**
     * Object because variant 0 stores a FormHelper; variants 1 and 3 store a LinearLayout and
     * variant 2 a Button.
     */
    public final Object viewButton;
    public final TextView priceText;
    public final TextView titleText;
    public final View shareLayout;

    /**
     * Variant 0 has a RelativeLayout root and a RecyclerView in priceLayout, so getRootCard() and
     * any Button or LinearLayout casts do not apply to it.
     */
    public ProductCardBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, Button button, FolderCourseClickListener folderCourseClickListener, RecyclerView recyclerView, Button button2, TextView textView, FormHelper formHelper, TextView textView2, TextView textView3, TextView textView4) {
        this.variant = 0;
        this.rootCard = relativeLayout;
        this.productImage = relativeLayout2;
        this.buyButton = button;
        this.cardView = folderCourseClickListener;
        this.priceLayout = recyclerView;
        this.demoButton = button2;
        this.mrpText = textView;
        this.viewButton = formHelper;
        this.priceText = textView2;
        this.titleText = textView3;
        this.shareLayout = textView4;
    }

    /**
     * Variant 3: demoButton is a plain View and viewButton a LinearLayout, so neither may be cast
     * to Button.
     */
    public ProductCardBinding(CardView cardView, Button button, ImageView imageView, TextView textView, View view, ImageView imageView2, LinearLayout linearLayout, TextView textView2, TextView textView3, LinearLayout linearLayout2, TextView textView4) {
        this.variant = 3;
        this.rootCard = cardView;
        this.buyButton = button;
        this.productImage = imageView;
        this.mrpText = textView;
        this.demoButton = view;
        this.cardView = imageView2;
        this.priceLayout = linearLayout;
        this.priceText = textView2;
        this.titleText = textView3;
        this.viewButton = linearLayout2;
        this.shareLayout = textView4;
    }

    /**
     * Variant 2, built by inflate(), which passes the same CardView as both rootCard and cardView.
     */
    public ProductCardBinding(CardView cardView, Button button, Button button2, ImageView imageView, CardView cardView2, TextView textView, TextView textView2, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView3, Button button3) {
        this.variant = 2;
        this.rootCard = cardView;
        this.buyButton = button;
        this.demoButton = button2;
        this.productImage = imageView;
        this.cardView = cardView2;
        this.mrpText = textView;
        this.priceText = textView2;
        this.priceLayout = linearLayout;
        this.shareLayout = linearLayout2;
        this.titleText = textView3;
        this.viewButton = button3;
    }

    /**
     * Variant 1: buyButton, demoButton and priceLayout all hold ImageViews.
     */
    public ProductCardBinding(CardView cardView, ImageView imageView, ImageView imageView2, ImageView imageView3, CardView cardView2, ImageView imageView4, TextView textView, LinearLayout linearLayout, TextView textView2, TextView textView3, TextView textView4) {
        this.variant = 1;
        this.rootCard = cardView;
        this.productImage = imageView;
        this.buyButton = imageView2;
        this.demoButton = imageView3;
        this.cardView = cardView2;
        this.priceLayout = imageView4;
        this.mrpText = textView;
        this.viewButton = linearLayout;
        this.priceText = textView2;
        this.titleText = textView3;
        this.shareLayout = textView4;
    }

    public static ProductCardBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // attachToRoot is false, so root only supplies layout parameters; the caller must add the
        // card to a parent itself.
        View rootView = inflater.inflate(R.layout.element_pdf_product, root, false);
        // id always holds the id being looked up, so the final throw names the first missing view.
        // For example, if buy and demo are found but image is not, the message names the image id.
        int id = R.id.buy;
        Button buyButton = (Button) ViewFinder.find(rootView, id);
        if (buyButton != null) {
            id = R.id.demo;
            Button demoButton = (Button) ViewFinder.find(rootView, id);
            if (demoButton != null) {
                // The image and title ids come from a library's R class, not the app's own.
                id = com.razorpay.R.id.image;
                ImageView image = (ImageView) ViewFinder.find(rootView, id);
                if (image != null) {
                    // The cast is reached only after buy, demo and image are found; the inflated
                    // root must be a CardView.
                    CardView cardView = (CardView) rootView;
                    id = R.id.mrp;
                    TextView mrpText = (TextView) ViewFinder.find(rootView, id);
                    if (mrpText != null) {
                        id = R.id.price;
                        TextView priceText = (TextView) ViewFinder.find(rootView, id);
                        if (priceText != null) {
                            id = R.id.price_layout;
                            LinearLayout priceLayout = (LinearLayout) ViewFinder.find(rootView, id);
                            if (priceLayout != null) {
                                id = R.id.share_layout;
                                LinearLayout shareLayout = (LinearLayout) ViewFinder.find(rootView, id);
                                if (shareLayout != null) {
                                    id = com.razorpay.R.id.title;
                                    TextView titleText = (TextView) ViewFinder.find(rootView, id);
                                    if (titleText != null) {
                                        id = R.id.view;
                                        Button viewButton = (Button) ViewFinder.find(rootView, id);
                                        if (viewButton != null) {
                                            return new ProductCardBinding(cardView, buyButton, demoButton, image, cardView, mrpText, priceText, priceLayout, shareLayout, titleText, viewButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public final CardView getRootCard() {
        // All three branches perform the same cast, so the switch does not change the result.
        switch (this.variant) {
            case 1:
                return (CardView) this.rootCard;
            case 2:
                return (CardView) this.rootCard;
            default:
                return (CardView) this.rootCard;
        }
    }
}
