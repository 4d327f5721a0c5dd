/*
 * Holds the views of a product card, built either directly by a constructor or by bind. bind looks
 * up each required child under the given root and fails with a NullPointerException naming the
 * first child it cannot find. The second constructor fills the same fields from a layout whose
 * outer view is a RelativeLayout, so buyButton and demoButton are typed View to accept either a
 * Button or an ImageView.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.defence.zone.R;

public final class ProductItemBinding {
    public final View buyButton;
    public final View demoButton;
    public final ImageView imageView;
    public final LinearLayout infoLayout;
    public final LinearLayout priceLayout;
    public final LinearLayout rootLayout;
    public final LinearLayout shareLayout;
    public final TextView nameView;
    public final TextView offerPriceView;
    public final TextView priceView;
    public final TextView subtitleView;

    public ProductItemBinding(LinearLayout linearLayout, Button button, ImageView imageView, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView4, Button button2) {
        this.rootLayout = linearLayout;
        this.buyButton = button;
        this.imageView = imageView;
        this.infoLayout = linearLayout2;
        this.nameView = textView;
        this.offerPriceView = textView2;
        this.priceView = textView3;
        this.priceLayout = linearLayout3;
        this.shareLayout = linearLayout4;
        this.subtitleView = textView4;
        this.demoButton = button2;
    }

    // Looks up every required child; the id of the first missing one goes into the exception.
    public static ProductItemBinding bind(View view) {
        // id is set just before each lookup, so when a lookup returns null the throw at the end
        // reports that lookup's id. For example, with buy, image and name present but offer_price
        // absent, the message names R.id.offer_price.
        int id;
        id = R.id.buy;
        Button buy = (Button) app.view.ViewFinder.findChildView(view, R.id.buy);
        if (buy != null) {
            // This id comes from a different package's R class than the other ids, so the layout
            // must use that package's id for the image view.
            id = com.razorpay.R.id.image;
            ImageView image = (ImageView) app.view.ViewFinder.findChildView(view, com.razorpay.R.id.image);
            if (image != null) {
                // view itself is cast here, so bind requires the root to be a LinearLayout; any
                // other root type throws ClassCastException once buy and image have been found.
                LinearLayout rootLayout = (LinearLayout) view;
                id = R.id.name;
                TextView name = (TextView) app.view.ViewFinder.findChildView(view, R.id.name);
                if (name != null) {
                    id = R.id.offer_price;
                    TextView offerPrice = (TextView) app.view.ViewFinder.findChildView(view, R.id.offer_price);
                    if (offerPrice != null) {
                        id = R.id.price;
                        TextView price = (TextView) app.view.ViewFinder.findChildView(view, R.id.price);
                        if (price != null) {
                            id = R.id.price_layout;
                            LinearLayout priceLayout = (LinearLayout) app.view.ViewFinder.findChildView(view, R.id.price_layout);
                            if (priceLayout != null) {
                                id = R.id.share;
                                // share and shareTv must be present for bind to succeed, but
                                // neither is stored in the binding.
                                ImageButton share = (ImageButton) app.view.ViewFinder.findChildView(view, R.id.share);
                                if (share != null) {
                                    id = R.id.share_layout;
                                    LinearLayout shareLayout = (LinearLayout) app.view.ViewFinder.findChildView(view, R.id.share_layout);
                                    if (shareLayout != null) {
                                        id = R.id.share_tv;
                                        TextView shareTv = (TextView) app.view.ViewFinder.findChildView(view, R.id.share_tv);
                                        if (shareTv != null) {
                                            id = R.id.subtitle;
                                            TextView subtitle = (TextView) app.view.ViewFinder.findChildView(view, R.id.subtitle);
                                            if (subtitle != null) {
                                                id = R.id.view_demo;
                                                Button viewDemo = (Button) app.view.ViewFinder.findChildView(view, R.id.view_demo);
                                                if (viewDemo != null) {
                                                    // rootLayout is passed both as the root and as
                                                    // infoLayout, so in bindings built here the two
                                                    // fields refer to the same LinearLayout.
                                                    return new ProductItemBinding(rootLayout, buy, image, rootLayout, name, offerPrice, price, priceLayout, shareLayout, subtitle, viewDemo);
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
        }
        // getResourceName turns the numeric id into its package:type/name string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The argument order differs from the first constructor. The RelativeLayout fills buyButton,
     * the second ImageView fills demoButton, and the first LinearLayout argument fills rootLayout.
     */
    public ProductItemBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, LinearLayout linearLayout3, TextView textView3, TextView textView4, LinearLayout linearLayout4) {
        this.buyButton = relativeLayout;
        this.imageView = imageView;
        this.demoButton = imageView2;
        this.rootLayout = linearLayout;
        this.infoLayout = linearLayout2;
        this.nameView = textView;
        this.offerPriceView = textView2;
        this.priceLayout = linearLayout3;
        this.priceView = textView3;
        this.subtitleView = textView4;
        this.shareLayout = linearLayout4;
    }
}
