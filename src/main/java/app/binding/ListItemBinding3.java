/*
 * Holds the views of one of six list-item or screen layouts, with viewType (0 to 5) telling which
 * constructor filled the loosely typed fields. Each constructor routes its arguments to fields by
 * position rather than by name, so a parameter's name often differs from the field it lands in.
 * The two getters cast root and succeed only for matching roots: LinearLayout for types 0, 1 and
 * 3, and CardView for types 2 and 4. Type 5 has a ConstraintLayout root that neither getter
 * returns.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.smarteist.autoimageslider.SliderView;

import app.binding.FormHelper;
import io.github.kamaravichow.shelftabs.VerticalTabLayout;

public final class ListItemBinding3 {
    // Tells which constructor filled the fields.
    public final int viewType;
    public final ViewGroup root;
    public final View iconView;
    /**
     * Typed Object because type 3 stores a PricingPlansBinding here, while the other types store
     * views.
     */
    public final Object titleView;
    public final View subtitleView;
    public final View cardView;
    public final Object detailView;
    public final View imageView;
    public final TextView nameView;

    /**
     * The detailView argument fills titleView, titleView fills detailView, imageView fills
     * subtitleView, subtitleView fills cardView and cardView fills imageView. Only rootView,
     * nameView and iconView land in fields of their own name.
     */
    public ListItemBinding3(LinearLayout rootView, TextView nameView, TextView iconView, TextView detailView, TextView imageView, VerticalTabLayout subtitleView, FormHelper titleView, ViewPager2 cardView) {
        viewType = 0;
        this.root = rootView;
        this.nameView = nameView;
        this.iconView = iconView;
        this.titleView = detailView;
        this.subtitleView = imageView;
        this.cardView = subtitleView;
        this.detailView = titleView;
        this.imageView = cardView;
    }

    /**
     * Every branch casts root to LinearLayout. For viewType 2, 4 or 5, root holds a CardView or a
     * ConstraintLayout and the cast throws ClassCastException.
     */
    public LinearLayout getLayout() {
        switch (this.viewType) {
            case 0:
                return (LinearLayout) this.root;
            case 1:
                return (LinearLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }

    public ListItemBinding3(LinearLayout rootView, ImageView nameView, ImageView iconView, RelativeLayout detailView, Button imageView, TextView subtitleView, FormHelper cardView, WebView titleView) {
        viewType = 1;
        this.root = rootView;
        this.iconView = nameView;
        this.titleView = iconView;
        this.subtitleView = detailView;
        this.cardView = imageView;
        this.nameView = subtitleView;
        this.detailView = cardView;
        this.imageView = titleView;
    }

    /**
     * The nameView argument, a CircularImageView, goes to titleView, while the TextView named
     * detailView goes to nameView and subtitleView fills iconView.
     */
    public ListItemBinding3(CardView rootView, CircularImageView nameView, ImageView iconView, TextView detailView, RatingBar imageView, TextView subtitleView, FrameLayout cardView, ImageView titleView) {
        viewType = 4;
        this.root = rootView;
        this.titleView = nameView;
        this.subtitleView = iconView;
        this.nameView = detailView;
        this.cardView = imageView;
        this.iconView = subtitleView;
        this.detailView = cardView;
        this.imageView = titleView;
    }

    /**
     * Works only for viewType 2 and 4, whose constructors store a CardView in root.
     */
    public CardView getCardView() {
        switch (this.viewType) {
            case 2:
                return (CardView) this.root;
            default:
                return (CardView) this.root;
        }
    }

    public ListItemBinding3(CardView rootView, CardView cardView, TextView nameView, TextView iconView, ImageView detailView, TextView titleView, ImageView imageView, TextView subtitleView) {
        this.viewType = 2;
        this.root = rootView;
        this.cardView = cardView;
        this.nameView = nameView;
        this.iconView = iconView;
        this.detailView = detailView;
        this.titleView = titleView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
    }

    /**
     * Type 5 keeps its RecyclerView in subtitleView and its SwipeRefreshLayout in cardView.
     */
    public ListItemBinding3(ConstraintLayout constraintLayout, RecyclerView recyclerView, TextView textView, TextView textView2, SwipeRefreshLayout swipeRefreshLayout, ImageView imageView, RelativeLayout relativeLayout, TextView textView3) {
        this.viewType = 5;
        this.root = constraintLayout;
        this.subtitleView = recyclerView;
        this.nameView = textView;
        this.iconView = textView2;
        this.cardView = swipeRefreshLayout;
        this.detailView = imageView;
        this.imageView = relativeLayout;
        this.titleView = textView3;
    }

    /**
     * titleView holds a nested PricingPlansBinding here, so a reader must cast it to that binding,
     * not to a view.
     */
    public ListItemBinding3(LinearLayout linearLayout, PricingPlansBinding pricingPlansBinding, RecyclerView recyclerView, RelativeLayout relativeLayout, LinearLayout linearLayout2, SliderView sliderView, TextView textView, TextView textView2) {
        this.viewType = 3;
        this.root = linearLayout;
        this.titleView = pricingPlansBinding;
        this.subtitleView = recyclerView;
        this.cardView = relativeLayout;
        this.detailView = linearLayout2;
        this.imageView = sliderView;
        this.nameView = textView;
        this.iconView = textView2;
    }
}
