/*
 * Binds the views of the all-courses fragment layout and of two other layouts, and the constructor
 * used sets the mode to 0, 1 or 2. inflate builds the mode 2 form by inflating fragment_all_course
 * with no parent, looking up nine required children in a fixed order and throwing on the first
 * missing one. Several fields are typed View, ViewGroup or Object because their content type
 * differs by mode, and getRootView returns rootView in every mode.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.defence.zone.R;

import app.binding.FormHelper;
import app.view.ViewFinder;

public final class FragmentAllCourseBinding {
    public final int mode;
    public final LinearLayout rootView;
    public final LinearLayout noCourseLayout;
    public final ViewGroup noNetworkLayout;
    /**
     * Holds a TextView in mode 2, a FrameLayout in mode 1 and an ImageButton in mode 0.
     */
    public final View browseCourse;
    public final ViewGroup swipeRefreshLayout;
    public final ImageView noCourseImage;
    public final View tapToRetry;
    public final View titleView;
    /**
     * Holds a RecyclerView only in mode 2; mode 1 stores a TextView here and mode 0 an
     * ImageButton.
     */
    public final View courseList;
    /**
     * Typed Object so that it can hold a FormHelper in mode 0; modes 1 and 2 store an EditText or
     * a TextView.
     */
    public final Object noPurchaseText;

    /**
     * Mode 0: the buttons and image buttons fill browseCourse, tapToRetry, titleView and
     * courseList, and the FormHelper fills noPurchaseText.
     */
    public FragmentAllCourseBinding(LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ImageButton imageButton, RelativeLayout relativeLayout, ImageView imageView, Button button, Button button2, ImageButton imageButton2, FormHelper formHelper) {
        this.mode = 0;
        this.rootView = linearLayout;
        this.noCourseLayout = linearLayout2;
        this.noNetworkLayout = linearLayout3;
        this.browseCourse = imageButton;
        this.swipeRefreshLayout = relativeLayout;
        this.noCourseImage = imageView;
        this.tapToRetry = button;
        this.titleView = button2;
        this.courseList = imageButton2;
        this.noPurchaseText = formHelper;
    }

    public FragmentAllCourseBinding(LinearLayout linearLayout, TextView textView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, ImageView imageView, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView2, TextView textView3, TextView textView4) {
        this.mode = 2;
        this.rootView = linearLayout;
        this.browseCourse = textView;
        this.courseList = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.noCourseImage = imageView;
        this.noCourseLayout = linearLayout2;
        this.noNetworkLayout = linearLayout3;
        this.tapToRetry = textView2;
        this.titleView = textView3;
        this.noPurchaseText = textView4;
    }

    /**
     * Mode 1 takes its LinearLayout argument, not the leading RelativeLayout, as rootView. The
     * RelativeLayout goes to swipeRefreshLayout and the RecyclerView goes to tapToRetry.
     */
    public FragmentAllCourseBinding(RelativeLayout relativeLayout, FrameLayout frameLayout, FrameLayout frameLayout2, LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, TextView textView, RecyclerView recyclerView, FrameLayout frameLayout3, EditText editText) {
        this.mode = 1;
        this.swipeRefreshLayout = relativeLayout;
        this.noNetworkLayout = frameLayout;
        this.browseCourse = frameLayout2;
        this.rootView = linearLayout;
        this.noCourseImage = imageView;
        this.noCourseLayout = linearLayout2;
        this.courseList = textView;
        this.tapToRetry = recyclerView;
        this.titleView = frameLayout3;
        this.noPurchaseText = editText;
    }

    public static FragmentAllCourseBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.fragment_all_course, (ViewGroup) null, false);
        // i is set before each lookup, so the message below names the first missing view. For
        // example, if course_swipe_refresh is absent, the browse and list lookups succeed and the
        // message ends with that ID's resource name.
        int i = R.id.browse_course;
        TextView textView = (TextView) ViewFinder.findChildById(inflate, R.id.browse_course);
        if (textView != null) {
            i = R.id.course_list;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildById(inflate, R.id.course_list);
            if (recyclerView != null) {
                i = R.id.course_swipe_refresh;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildById(inflate, R.id.course_swipe_refresh);
                if (swipeRefreshLayout != null) {
                    i = R.id.no_corse_image;
                    ImageView imageView = (ImageView) ViewFinder.findChildById(inflate, R.id.no_corse_image);
                    if (imageView != null) {
                        i = R.id.no_course_layout;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildById(inflate, R.id.no_course_layout);
                        if (linearLayout != null) {
                            i = R.id.no_network_layout;
                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildById(inflate, R.id.no_network_layout);
                            if (linearLayout2 != null) {
                                i = R.id.tap_to_retry;
                                TextView textView2 = (TextView) ViewFinder.findChildById(inflate, R.id.tap_to_retry);
                                if (textView2 != null) {
                                    // The title ID comes from com.razorpay.R, unlike the others,
                                    // which come from the app's own R class.
                                    i = com.razorpay.R.id.title;
                                    TextView textView3 = (TextView) ViewFinder.findChildById(inflate, com.razorpay.R.id.title);
                                    if (textView3 != null) {
                                        i = R.id.ypu_have_no_purchase;
                                        TextView textView4 = (TextView) ViewFinder.findChildById(inflate, R.id.ypu_have_no_purchase);
                                        if (textView4 != null) {
                                            // All nine children were found. The root cast needs a
                                            // LinearLayout at the top of the layout, and the
                                            // result is in mode 2, where each field holds the view
                                            // its name describes.
                                            return new FragmentAllCourseBinding((LinearLayout) inflate, textView, recyclerView, swipeRefreshLayout, imageView, linearLayout, linearLayout2, textView2, textView3, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Both branches return the same field, so the result depends only on which LinearLayout the
     * constructor stored; in mode 1 that is the fourth argument.
     */
    public final LinearLayout getRootView() {
        switch (this.mode) {
            case 0:
                return this.rootView;
            default:
                return this.rootView;
        }
    }
}
