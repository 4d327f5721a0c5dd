/*
 * Holds the views of four result-screen layouts in shared fields, with variant recording which
 * constructor ran. bind() builds variant 3 from a FrameLayout root. It looks up seven required
 * children in order and throws NullPointerException naming the first missing id. getMainLayout()
 * casts mainLayout to RelativeLayout for every variant, which fits variants 0, 1 and 3; variant 2
 * stores an ImageView there.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.defence.zone.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.binding.FormHelper;
import app.view.ViewFinder;

public final class ResultScreenBinding {
    // Tells which of the constructors built this binding.
    public final int variant;
    public final TextView backText;
    /**
     * Typed View because its content differs: a RelativeLayout in variants 0, 1 and 3, an
     * ImageView in variant 2.
     */
    public final View mainLayout;
    public final View overviewHeading;
    public final View overviewImage;
    public final View reviewText;
    /**
     * A RecyclerView in variants 0 to 2; only variant 3, built by bind(), puts a TextView here.
     */
    public final View scoreText;
    /**
     * Object because variants 0 and 1 store a FormHelper; variant 2 stores an EditText and variant
     * 3 a TextView.
     */
    public final Object yourScoreText;
    public final FrameLayout rootFrame;

    /**
     * Variant 0: a floating action button in overviewImage and a list in scoreText.
     */
    public ResultScreenBinding(RelativeLayout relativeLayout, FrameLayout frameLayout, FloatingActionButton floatingActionButton, TextView textView, LinearLayout linearLayout, TextView textView2, RecyclerView recyclerView, FormHelper formHelper) {
        this.variant = 0;
        this.mainLayout = relativeLayout;
        this.rootFrame = frameLayout;
        this.overviewImage = floatingActionButton;
        this.backText = textView;
        this.reviewText = linearLayout;
        this.overviewHeading = textView2;
        this.scoreText = recyclerView;
        this.yourScoreText = formHelper;
    }

    /**
     * Variant 1: a TabLayout in overviewImage and a ViewPager in overviewHeading.
     */
    public ResultScreenBinding(RelativeLayout relativeLayout, RecyclerView recyclerView, FrameLayout frameLayout, TextView textView, LinearLayout linearLayout, TabLayout tabLayout, FormHelper formHelper, ViewPager viewPager) {
        this.variant = 1;
        this.mainLayout = relativeLayout;
        this.scoreText = recyclerView;
        this.rootFrame = frameLayout;
        this.backText = textView;
        this.reviewText = linearLayout;
        this.overviewImage = tabLayout;
        this.yourScoreText = formHelper;
        this.overviewHeading = viewPager;
    }

    /**
     * Variant 2: the root LinearLayout goes into reviewText, not mainLayout, and overviewHeading
     * holds a FrameLayout.
     */
    public ResultScreenBinding(LinearLayout linearLayout, FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout2, TextView textView, FrameLayout frameLayout2, EditText editText, RecyclerView recyclerView) {
        this.variant = 2;
        this.reviewText = linearLayout;
        this.rootFrame = frameLayout;
        this.mainLayout = imageView;
        this.overviewImage = linearLayout2;
        this.backText = textView;
        this.overviewHeading = frameLayout2;
        this.yourScoreText = editText;
        this.scoreText = recyclerView;
    }

    public ResultScreenBinding(FrameLayout frameLayout, TextView textView, RelativeLayout relativeLayout, TextView textView2, ImageView imageView, TextView textView3, TextView textView4, TextView textView5) {
        this.variant = 3;
        this.rootFrame = frameLayout;
        this.backText = textView;
        this.mainLayout = relativeLayout;
        this.overviewHeading = textView2;
        this.overviewImage = imageView;
        this.reviewText = textView3;
        this.scoreText = textView4;
        this.yourScoreText = textView5;
    }

    public static ResultScreenBinding bind(View view) {
        // i tracks the id being looked up, so the exception names the first missing view. For
        // example, a layout without review throws with that id's resource name after the first
        // four lookups succeed.
        int i = R.id.go_back;
        TextView textView = (TextView) ViewFinder.find(view, R.id.go_back);
        if (textView != null) {
            i = R.id.main_layout;
            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.find(view, R.id.main_layout);
            if (relativeLayout != null) {
                i = R.id.overView_heading;
                TextView textView2 = (TextView) ViewFinder.find(view, R.id.overView_heading);
                if (textView2 != null) {
                    i = R.id.overview_image;
                    ImageView imageView = (ImageView) ViewFinder.find(view, R.id.overview_image);
                    if (imageView != null) {
                        i = R.id.review;
                        TextView textView3 = (TextView) ViewFinder.find(view, R.id.review);
                        if (textView3 != null) {
                            i = R.id.score;
                            TextView textView4 = (TextView) ViewFinder.find(view, R.id.score);
                            if (textView4 != null) {
                                i = R.id.your_score;
                                TextView textView5 = (TextView) ViewFinder.find(view, R.id.your_score);
                                if (textView5 != null) {
                                    // The root is cast to FrameLayout only after all seven
                                    // children are found, so bind() requires a FrameLayout root.
                                    return new ResultScreenBinding((FrameLayout) view, textView, relativeLayout, textView2, imageView, textView3, textView4, textView5);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public final RelativeLayout getMainLayout() {
        // Both branches perform the same cast, so the switch does not change the result.
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.mainLayout;
            default:
                return (RelativeLayout) this.mainLayout;
        }
    }
}
