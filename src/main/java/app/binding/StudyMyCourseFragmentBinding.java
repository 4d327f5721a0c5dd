/*
 * Holds the views of one of several course-screen layouts, with viewType telling which constructor
 * ran; inflate builds the viewType 5 form from the studymycoursefragment layout. The loosely named
 * fields receive different widgets in each form. The fixed-type constructors set viewType to 1, 3,
 * 2 or 5, while the seven-argument constructor takes it from the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.defence.zone.R;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;
import app.binding.FormHelper;
import app.layout.EmptyStateBinding;

public final class StudyMyCourseFragmentBinding {
    // Tells which constructor filled the fields.
    public final int viewType;
    public final LinearLayout root;

    public final Object pagerView;
    public final Object noInternetView;
    public final View secondaryView;
    public final TextView titleView;
    public final View contentView;

    /**
     * Parameters cross over: secondaryView fills titleView, contentView fills secondaryView,
     * container fills pagerView, and pagerView fills contentView. viewType is stored unchecked.
     */
    public StudyMyCourseFragmentBinding(LinearLayout linearLayout, TextView secondaryView, View contentView, ViewGroup container, View pagerView, Object noInternetView, int viewType) {
        this.viewType = viewType;
        this.root = linearLayout;
        this.titleView = secondaryView;
        this.secondaryView = contentView;
        this.pagerView = container;
        this.contentView = pagerView;
        this.noInternetView = noInternetView;
    }

    // Inflates the layout and looks up every required child; the id of the first missing one goes into the exception.
    public static StudyMyCourseFragmentBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns the layout's own root
        // unattached, so its layout_ attributes have no parent to apply to until it is added
        // elsewhere.
        View rootView = inflater.inflate(R.layout.studymycoursefragment, null, false);
        int id;
        // With eBook_rcv and ebookNoData present but ebookNoInternet absent, id still holds
        // R.id.ebookNoInternet when the chain ends, so that name reaches the exception.
        id = R.id.eBook_rcv;
        RecyclerView eBookRv = (RecyclerView) app.view.ViewFinder.findChildView(rootView, R.id.eBook_rcv);
        if (eBookRv != null) {
            id = R.id.ebookNoData;
            TextView ebookNoData = (TextView) app.view.ViewFinder.findChildView(rootView, R.id.ebookNoData);
            if (ebookNoData != null) {
                id = R.id.ebookNoInternet;
                TextView ebookNoInternet = (TextView) app.view.ViewFinder.findChildView(rootView, R.id.ebookNoInternet);
                if (ebookNoInternet != null) {
                    id = R.id.ebookRefresh;
                    SwipeRefreshLayout ebookRefresh = (SwipeRefreshLayout) app.view.ViewFinder.findChildView(rootView, R.id.ebookRefresh);
                    if (ebookRefresh != null) {
                        // Unlike the other ids here, this one is taken from another package's R
                        // class.
                        id = com.razorpay.R.id.title;
                        TextView title = (TextView) app.view.ViewFinder.findChildView(rootView, com.razorpay.R.id.title);
                        if (title != null) {
                            // Overload resolution picks the viewType 5 constructor, which stores
                            // eBookRv in secondaryView, ebookNoData in titleView, ebookNoInternet
                            // in pagerView, ebookRefresh in contentView and title in
                            // noInternetView. The root cast throws ClassCastException if the
                            // layout's root is not a LinearLayout.
                            return new StudyMyCourseFragmentBinding((LinearLayout) rootView, eBookRv, ebookNoData, ebookNoInternet, ebookRefresh, title);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Every branch returns root, a field typed LinearLayout, so the result is the same for all
     * viewType values.
     */
    public LinearLayout getRoot() {
        switch (this.viewType) {
            case 0:
                return (LinearLayout) this.root;
            case 1:
                return (LinearLayout) this.root;
            case 2:
                return (LinearLayout) this.root;
            case 3:
                return (LinearLayout) this.root;
            case 4:
                return (LinearLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }

    public StudyMyCourseFragmentBinding(LinearLayout linearLayout, FrameLayout contentView, FrameLayout secondaryView, TextView titleView, FormHelper noInternetView, TextView pagerView) {
        this.viewType = 1;
        this.root = linearLayout;
        this.secondaryView = secondaryView;
        this.contentView = contentView;
        this.titleView = titleView;
        this.noInternetView = noInternetView;
        this.pagerView = pagerView;
    }

    /**
     * Here noInternetView holds a nested EmptyStateBinding and secondaryView a TabLayout, with the
     * ViewPager in pagerView.
     */
    public StudyMyCourseFragmentBinding(LinearLayout linearLayout, LinearLayout contentView, EmptyStateBinding noInternetView, TextView titleView, ViewPager pagerView, TabLayout secondaryView) {
        this.viewType = 3;
        this.root = linearLayout;
        this.secondaryView = secondaryView;
        this.contentView = contentView;
        this.titleView = titleView;
        this.noInternetView = noInternetView;
        this.pagerView = pagerView;
    }

    /**
     * Here pagerView holds an EmptyStateBinding and noInternetView a FormHelper, so the Object
     * fields swap roles compared with type 3.
     */
    public StudyMyCourseFragmentBinding(LinearLayout linearLayout, CircleImageView secondaryView, EmptyStateBinding pagerView, RecyclerView contentView, TextView titleView, FormHelper noInternetView) {
        this.viewType = 2;
        this.root = linearLayout;
        this.contentView = contentView;
        this.titleView = titleView;
        this.noInternetView = noInternetView;
        this.secondaryView = secondaryView;
        this.pagerView = pagerView;
    }

    public StudyMyCourseFragmentBinding(LinearLayout linearLayout, RecyclerView secondaryView, TextView titleView, TextView pagerView, SwipeRefreshLayout contentView, TextView noInternetView) {
        this.viewType = 5;
        this.root = linearLayout;
        this.contentView = contentView;
        this.titleView = titleView;
        this.pagerView = pagerView;
        this.secondaryView = secondaryView;
        this.noInternetView = noInternetView;
    }

}
