/*
 * Binds the views of several dialog and list layouts to one class, and the constructor that runs
 * sets the mode to 0, 1, 2 or 3. Within this class only inflate builds an instance, always in mode
 * 1, by inflating the upsell dialog layout and looking up its four required children. Fields are
 * typed View or Object because the same slot holds different view types in different modes, and
 * getRootLayout returns the root for any mode.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.defence.zone.R;

import app.binding.FormHelper;
import app.binding.HeaderLayoutBinding;
import app.view.ViewFinder;

public final class CourseUpsellDialogBinding {
    public final TextView finalPriceText;
    /**
     * Holds a HeaderLayoutBinding in mode 0, a FrameLayout in mode 1, a TextView in mode 2 and a
     * plain View in mode 3, so callers must cast according to the mode.
     */
    public final Object headerLayout;
    public final int mode;
    /**
     * Holds a FormHelper in mode 0, a Button in mode 1 and a TextView in modes 2 and 3.
     */
    public final Object proceedButton;
    public final ViewGroup rootView;
    public final View recyclerView;

    public CourseUpsellDialogBinding(LinearLayout linearLayout, View view, TextView textView, TextView textView2, TextView textView3) {
        this.mode = 3;
        this.rootView = linearLayout;
        this.headerLayout = view;
        this.finalPriceText = textView;
        this.recyclerView = textView2;
        this.proceedButton = textView3;
    }

    public CourseUpsellDialogBinding(CardView cardView, TextView textView, TextView textView2, RelativeLayout relativeLayout, TextView textView3) {
        this.mode = 2;
        this.rootView = cardView;
        this.finalPriceText = textView;
        this.headerLayout = textView2;
        this.recyclerView = relativeLayout;
        this.proceedButton = textView3;
    }

    public CourseUpsellDialogBinding(LinearLayout linearLayout, HeaderLayoutBinding headerLayoutBinding, RecyclerView recyclerView, TextView textView, FormHelper formHelper) {
        this.mode = 0;
        this.rootView = linearLayout;
        this.headerLayout = headerLayoutBinding;
        this.recyclerView = recyclerView;
        this.finalPriceText = textView;
        this.proceedButton = formHelper;
    }

    public CourseUpsellDialogBinding(RelativeLayout relativeLayout, TextView textView, FrameLayout frameLayout, Button button, RecyclerView recyclerView) {
        this.mode = 1;
        this.rootView = relativeLayout;
        this.finalPriceText = textView;
        this.headerLayout = frameLayout;
        this.proceedButton = button;
        this.recyclerView = recyclerView;
    }

    public static CourseUpsellDialogBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached; the caller must place the returned root
        // itself.
        View inflate = layoutInflater.inflate(R.layout.course_upsell_dialog_layout, (ViewGroup) null, false);
        // i always holds the ID of the lookup in progress, so when a lookup returns null the
        // exception below names that view; for example, a missing proceed button reports the
        // resource name of R.id.proceed.
        int i = R.id.final_price;
        TextView textView = (TextView) ViewFinder.findChildById(inflate, R.id.final_price);
        if (textView != null) {
            i = R.id.header;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildById(inflate, R.id.header);
            if (frameLayout != null) {
                i = R.id.proceed;
                Button button = (Button) ViewFinder.findChildById(inflate, R.id.proceed);
                if (button != null) {
                    i = R.id.up_sell_recycler;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildById(inflate, R.id.up_sell_recycler);
                    if (recyclerView != null) {
                        // The root cast needs the layout's top element to be a RelativeLayout; the
                        // result is in mode 1.
                        return new CourseUpsellDialogBinding((RelativeLayout) inflate, textView, frameLayout, button, recyclerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * The root of each mode: a LinearLayout in modes 0 and 3, a RelativeLayout in mode 1 and a
     * CardView in mode 2.
     */
    public final ViewGroup getRootLayout() {
        switch (this.mode) {
            case 0:
                return (LinearLayout) this.rootView;
            default:
                return this.rootView;
        }
    }
}
