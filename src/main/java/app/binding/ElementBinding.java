/*
 * Binds views from several unrelated layouts into one class whose slots hold different view types
 * depending on a mode fixed at construction. bind looks up children of an existing view and yields
 * mode 4, inflate inflates the element options layout and yields mode 3, and inflateQualityDialog
 * inflates the quality selection layout and yields mode 7. Each factory checks its children in a
 * fixed order and throws on the first one missing. getContentLayout and getHeaderLayout then cast
 * whichever slot holds the wanted layout for the current mode.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.razorpay.R;

import app.binding.FormHelper;
import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import app.view.ViewFinder;

public final class ElementBinding {
    public final ViewGroup contentLayout;
    public final View imageView;
    /**
     * Typed Object because some modes store a non-view here, such as the FormHelper of mode 2.
     */
    public final Object mathView;
    public final int mode;
    public final TextView numberText;
    public final View textView;
    public final View webView;

    public ElementBinding(LinearLayout linearLayout, ImageView imageView2, LinearLayout linearLayout2, TextView textView2, View view, View view2, int i) {
        this.mode = i;
        this.contentLayout = linearLayout;
        this.imageView = imageView2;
        this.textView = linearLayout2;
        this.numberText = textView2;
        this.mathView = view;
        this.webView = view2;
    }

    public ElementBinding(ViewGroup viewGroup, ImageView imageView2, TextView textView2, ViewGroup viewGroup2, Object obj, ViewGroup viewGroup3, int i) {
        this.mode = i;
        this.contentLayout = viewGroup;
        this.imageView = imageView2;
        this.numberText = textView2;
        this.textView = viewGroup2;
        this.mathView = obj;
        this.webView = viewGroup3;
    }

    public static ElementBinding bind(View view) {
        // i tracks the ID being looked up, so the thrown message names the first missing view. The
        // icon, time and title IDs come from com.razorpay.R, while main_layout and view come from
        // the app's own R class.
        int i = R.id.icon;
        ImageView imageView2 = (ImageView) ViewFinder.findChildById(view, R.id.icon);
        if (imageView2 != null) {
            i = com.defence.zone.R.id.main_layout;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildById(view, com.defence.zone.R.id.main_layout);
            if (linearLayout != null) {
                i = R.id.time;
                TextView textView2 = (TextView) ViewFinder.findChildById(view, R.id.time);
                if (textView2 != null) {
                    i = R.id.title;
                    TextView textView3 = (TextView) ViewFinder.findChildById(view, R.id.title);
                    if (textView3 != null) {
                        i = com.defence.zone.R.id.view;
                        TextView textView4 = (TextView) ViewFinder.findChildById(view, com.defence.zone.R.id.view);
                        if (textView4 != null) {
                            // bind does not inflate, so the passed view itself must be a
                            // LinearLayout for this cast to succeed.
                            return new ElementBinding((LinearLayout) view, imageView2, linearLayout, textView2, textView3, textView4, 4);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ElementBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent only supplies layout parameters; attachToRoot is false, so the caller adds
        // the view.
        View inflate = layoutInflater.inflate(com.defence.zone.R.layout.element_options, viewGroup, false);
        int i = R.id.image;
        ImageView imageView2 = (ImageView) ViewFinder.findChildById(inflate, R.id.image);
        if (imageView2 != null) {
            i = com.defence.zone.R.id.layout;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildById(inflate, com.defence.zone.R.id.layout);
            if (linearLayout != null) {
                i = com.defence.zone.R.id.number;
                TextView textView2 = (TextView) ViewFinder.findChildById(inflate, com.defence.zone.R.id.number);
                if (textView2 != null) {
                    i = R.id.text;
                    AdvancedWebView advancedWebView = (AdvancedWebView) ViewFinder.findChildById(inflate, R.id.text);
                    if (advancedWebView != null) {
                        i = com.defence.zone.R.id.text_maths;
                        MathView mathView2 = (MathView) ViewFinder.findChildById(inflate, com.defence.zone.R.id.text_maths);
                        if (mathView2 != null) {
                            // Reached only when all five children are present; the root cast needs
                            // a LinearLayout at the top of the layout.
                            return new ElementBinding((LinearLayout) inflate, imageView2, linearLayout, textView2, (View) advancedWebView, (View) mathView2, 3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static ElementBinding inflateQualityDialog(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(com.defence.zone.R.layout.select_quality_layout, (ViewGroup) null, false);
        // Unlike the other factories, the stored ID is passed straight to each lookup, so i and
        // the looked-up view always agree when the exception is built.
        int i = com.defence.zone.R.id.close;
        ImageView imageView2 = (ImageView) ViewFinder.findChildById(inflate, i);
        if (imageView2 != null) {
            i = com.defence.zone.R.id.header;
            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildById(inflate, i);
            if (relativeLayout != null) {
                // The root cast runs only after close and header are found, so a missing one of
                // those is reported before the root type is checked.
                LinearLayout linearLayout = (LinearLayout) inflate;
                i = com.defence.zone.R.id.qualityButtonRecycler;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildById(inflate, i);
                if (recyclerView != null) {
                    i = com.defence.zone.R.id.selectQuality;
                    TextView textView2 = (TextView) ViewFinder.findChildById(inflate, i);
                    if (textView2 != null) {
                        // The root is passed twice, so in mode 7 it lands in both imageView and
                        // mathView, while the header RelativeLayout lands in contentLayout.
                        return new ElementBinding(linearLayout, imageView2, relativeLayout, linearLayout, recyclerView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Modes 1 to 4 keep the content layout in contentLayout, and every other mode reads imageView.
     * For example, a mode 7 instance from inflateQualityDialog returns its root LinearLayout,
     * which that constructor stored in imageView.
     */
    public final LinearLayout getContentLayout() {
        switch (this.mode) {
            case 1:
                return (LinearLayout) this.contentLayout;
            case 2:
                return (LinearLayout) this.contentLayout;
            case 3:
                return (LinearLayout) this.contentLayout;
            case 4:
                return (LinearLayout) this.contentLayout;
            default:
                return (LinearLayout) this.imageView;
        }
    }

    /**
     * Both branches read contentLayout; for mode 7 this is the header RelativeLayout found by
     * inflateQualityDialog.
     */
    public final RelativeLayout getHeaderLayout() {
        switch (this.mode) {
            case 0:
                return (RelativeLayout) this.contentLayout;
            default:
                return (RelativeLayout) this.contentLayout;
        }
    }

    /**
     * Mode 7 slot layout: imageView holds the root, textView the close icon, contentLayout the
     * header, mathView the root again, webView the quality RecyclerView and numberText the
     * select-quality label.
     */
    public ElementBinding(LinearLayout linearLayout, ImageView imageView2, RelativeLayout relativeLayout, LinearLayout linearLayout2, RecyclerView recyclerView, TextView textView2) {
        this.mode = 7;
        this.imageView = linearLayout;
        this.textView = imageView2;
        this.contentLayout = relativeLayout;
        this.mathView = linearLayout2;
        this.webView = recyclerView;
        this.numberText = textView2;
    }

    /**
     * Mode 1 slots: the RecyclerView sits in imageView, the TabLayout in textView and the
     * ViewPager in webView.
     */
    public ElementBinding(LinearLayout linearLayout, RecyclerView recyclerView, LinearLayout linearLayout2, TabLayout tabLayout, TextView textView2, ViewPager viewPager) {
        this.mode = 1;
        this.contentLayout = linearLayout;
        this.imageView = recyclerView;
        this.mathView = linearLayout2;
        this.textView = tabLayout;
        this.numberText = textView2;
        this.webView = viewPager;
    }

    /**
     * Mode 2 slots: the MaterialSpinner sits in imageView, the PlayerView in textView and the
     * FormHelper in mathView.
     */
    public ElementBinding(LinearLayout linearLayout, MaterialSpinner materialSpinner, TextView textView2, FormHelper formHelper, PlayerView playerView, LinearLayout linearLayout2) {
        this.mode = 2;
        this.contentLayout = linearLayout;
        this.imageView = materialSpinner;
        this.numberText = textView2;
        this.mathView = formHelper;
        this.textView = playerView;
        this.webView = linearLayout2;
    }

    /**
     * Mode 6 slots: a RelativeLayout root in contentLayout, the first Button in imageView, the
     * ImageView in textView, the FrameLayout in mathView and the second Button in webView.
     */
    public ElementBinding(RelativeLayout relativeLayout, Button button, ImageView imageView2, FrameLayout frameLayout, Button button2, TextView textView2) {
        this.mode = 6;
        this.contentLayout = relativeLayout;
        this.imageView = button;
        this.textView = imageView2;
        this.mathView = frameLayout;
        this.webView = button2;
        this.numberText = textView2;
    }
}
