/*
 * Holds the views of four different layouts in one set of loosely typed fields, with variant
 * recording which constructor ran, 0 to 3. A field can hold unrelated widgets across variants. For
 * example, listView is a RecyclerView in variants 0 and 2, a PageIndicatorView in 1 and an
 * ImageView in 3. The field names therefore only loosely match their content. The two getters
 * switch on variant to give typed access to the root and header layouts.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.rd.PageIndicatorView;

import app.binding.FormHelper;
import app.layout.EmptyStateBinding;

public final class HomeScreenBinding {
    public final View gridView;
    public final View progressBar;
    /**
     * Object rather than View because variants 0 and 2 store a FormHelper here, while variant 1
     * stores a ViewPager and variant 3 an ImageView.
     */
    public final Object avatarImage;
    public final View searchField;
    public final View listView;
    public final View actionView;
    // Tells which of the constructors built this binding.
    public final int variant;
    /**
     * Object because variant 2 stores an EmptyStateBinding; variants 0, 1 and 3 store a
     * RelativeLayout.
     */
    public final Object headerLayout;
    public final ViewGroup rootLayout;

    /**
     * Variant 0: a RelativeLayout header over a LinearLayout root, with a list, a second layout in
     * progressBar, a button and a FormHelper.
     */
    public HomeScreenBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, RecyclerView recyclerView, LinearLayout linearLayout2, Button button, TextView textView, FormHelper formHelper, TextView textView2) {
        this.variant = 0;
        this.headerLayout = relativeLayout;
        this.rootLayout = linearLayout;
        this.listView = recyclerView;
        this.progressBar = linearLayout2;
        this.actionView = button;
        this.gridView = textView;
        this.avatarImage = formHelper;
        this.searchField = textView2;
    }

    /**
     * Variant 1: rootLayout is a FrameLayout.
     */
    public HomeScreenBinding(RelativeLayout relativeLayout, FrameLayout frameLayout, Button button, FrameLayout frameLayout2, PageIndicatorView pageIndicatorView, RelativeLayout relativeLayout2, FrameLayout frameLayout3, ViewPager viewPager) {
        this.variant = 1;
        this.headerLayout = relativeLayout;
        this.rootLayout = frameLayout;
        this.actionView = button;
        this.progressBar = frameLayout2;
        this.listView = pageIndicatorView;
        this.gridView = relativeLayout2;
        this.searchField = frameLayout3;
        this.avatarImage = viewPager;
    }

    /**
     * Variant 2: headerLayout is an EmptyStateBinding, so getHeaderLayout() returns null for this
     * variant.
     */
    public HomeScreenBinding(LinearLayout linearLayout, RecyclerView recyclerView, EmptyStateBinding emptyStateBinding, ProgressBar progressBar, ImageView imageView, RecyclerView recyclerView2, EditText editText, FormHelper formHelper) {
        this.variant = 2;
        this.rootLayout = linearLayout;
        this.listView = recyclerView;
        this.headerLayout = emptyStateBinding;
        this.progressBar = progressBar;
        this.actionView = imageView;
        this.gridView = recyclerView2;
        this.searchField = editText;
        this.avatarImage = formHelper;
    }

    /**
     * Variant 3: progressBar holds a CircularImageView and actionView a RatingBar, so neither slot
     * can be cast to its named widget type.
     */
    public HomeScreenBinding(LinearLayout linearLayout, CircularImageView circularImageView, ImageView imageView, TextView textView, RatingBar ratingBar, TextView textView2, RelativeLayout relativeLayout, ImageView imageView2) {
        this.variant = 3;
        this.rootLayout = linearLayout;
        this.progressBar = circularImageView;
        this.listView = imageView;
        this.gridView = textView;
        this.actionView = ratingBar;
        this.searchField = textView2;
        this.headerLayout = relativeLayout;
        this.avatarImage = imageView2;
    }

    /**
     * The root layout of each variant: a LinearLayout in variants 0, 2 and 3, a FrameLayout in
     * variant 1.
     */
    public final ViewGroup getRootLayout() {
        // Every branch returns the same field. The variant 2 branch only narrows it to
        // LinearLayout before returning it as a ViewGroup, so the result never depends on variant.
        switch (this.variant) {
            case 2:
                return (LinearLayout) this.rootLayout;
            default:
                return this.rootLayout;
        }
    }

    /**
     * The casting branches hold for variants 0, 1 and 3, where headerLayout is a
     * RelativeLayout; variant 2 has no such header, so null is returned.
     */
    public final RelativeLayout getHeaderLayout() {
        // Variant 2 is tested first because casting its EmptyStateBinding to RelativeLayout would
        // throw ClassCastException. Any variant outside 0 to 3 falls to the default cast.
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.headerLayout;
            case 2:
                return null;
            default:
                return (RelativeLayout) this.headerLayout;
        }
    }
}
