/*
 * Holds direct references to the child views of a screen layout, so callers skip repeated lookups.
 * Three constructors fill the same fields from different view arrangements and record which one
 * ran in kind (0, 1 or 2). The static inflate builds the kind 0 form. It inflates the layout,
 * finds every required child in a fixed order, and throws a NullPointerException naming the first
 * child that is absent. getRootLayout hands back the root cast to LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.defence.zone.R;

import app.binding.FormHelper;
import app.view.ViewFinder;

public final class ActivityAllSubjectBinding {
    // Tells which layout this binding was built for
    public final int kind;
    public final ViewGroup root;
    /**
     * Typed as View because the constructors put either a RecyclerView or an ImageView here.
     */
    public final View ebookRecycler;
    /**
     * Holds an ImageView for kind 2 and a LinearLayout for kinds 0 and 1, hence the general type.
     */
    public final View noNetworkLayout;
    public final TextView noDataText;
    public final TextView noInternetText;
    public final TextView titleText;
    public final ViewGroup refreshLayout;
    /**
     * Typed as Object because it receives a RelativeLayout (kind 2), a FormHelper wrapper (kind 0)
     * or an ImageView (kind 1).
     */
    public final Object toolbarBinding;

    public ActivityAllSubjectBinding(ConstraintLayout root, RecyclerView ebookRecycler, TextView noDataText, TextView noInternetText, ImageView noNetworkLayout, RelativeLayout toolbarBinding, TextView titleText, SwipeRefreshLayout refreshLayout) {
        kind = 2;
        this.root = root;
        this.ebookRecycler = ebookRecycler;
        this.noDataText = noDataText;
        this.noInternetText = noInternetText;
        this.noNetworkLayout = noNetworkLayout;
        this.toolbarBinding = toolbarBinding;
        this.titleText = titleText;
        this.refreshLayout = refreshLayout;
    }

    public ActivityAllSubjectBinding(LinearLayout root, RecyclerView ebookRecycler, TextView noDataText, TextView noInternetText, SwipeRefreshLayout refreshLayout, LinearLayout noNetworkLayout, TextView titleText, FormHelper toolbarBinding) {
        kind = 0;
        this.root = root;
        this.ebookRecycler = ebookRecycler;
        this.noDataText = noDataText;
        this.noInternetText = noInternetText;
        this.refreshLayout = refreshLayout;
        this.noNetworkLayout = noNetworkLayout;
        this.titleText = titleText;
        this.toolbarBinding = toolbarBinding;
    }

    /**
     * Kind 1 reuses the slots for other views, so ebookRecycler holds an ImageView and
     * refreshLayout a plain LinearLayout here.
     */
    public ActivityAllSubjectBinding(LinearLayout root, ImageView ebookRecycler, LinearLayout noNetworkLayout, LinearLayout refreshLayout, ImageView toolbarBinding, TextView noDataText, TextView noInternetText, TextView titleText) {
        kind = 1;
        this.root = root;
        this.ebookRecycler = ebookRecycler;
        this.noNetworkLayout = noNetworkLayout;
        this.refreshLayout = refreshLayout;
        this.toolbarBinding = toolbarBinding;
        this.noDataText = noDataText;
        this.noInternetText = noInternetText;
        this.titleText = titleText;
    }

    public static ActivityAllSubjectBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and without attaching, so the root gets no layout parameters
        // from a container and the caller must place it.
        View view = inflater.inflate(R.layout.activity_all_subject, null, false);
        // viewId is set before each lookup, so when a lookup returns null it still names that view
        // for the error message.
        int viewId = R.id.eBook_rcv;
        RecyclerView ebookRecycler = (RecyclerView) ViewFinder.findChild(view, R.id.eBook_rcv);
        if (ebookRecycler != null) {
            viewId = R.id.ebookNoData;
            TextView noDataText = (TextView) ViewFinder.findChild(view, R.id.ebookNoData);
            if (noDataText != null) {
                viewId = R.id.ebookNoInternet;
                TextView noInternetText = (TextView) ViewFinder.findChild(view, R.id.ebookNoInternet);
                if (noInternetText != null) {
                    viewId = R.id.ebookRefresh;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.findChild(view, R.id.ebookRefresh);
                    if (refreshLayout != null) {
                        viewId = R.id.no_network_layout;
                        LinearLayout noNetworkLayout = (LinearLayout) ViewFinder.findChild(view, R.id.no_network_layout);
                        if (noNetworkLayout != null) {
                            // The title lookup uses the id constant from the razorpay library's R
                            // class, not the app's own R.
                            viewId = com.razorpay.R.id.title;
                            TextView titleText = (TextView) ViewFinder.findChild(view, com.razorpay.R.id.title);
                            if (titleText != null) {
                                viewId = R.id.toolbar;
                                View toolbarView = ViewFinder.findChild(view, R.id.toolbar);
                                if (toolbarView != null) {
                                    // The toolbar is required as a plain view and then wrapped by
                                    // FormHelper.bind, so its own children are resolved there.
                                    FormHelper toolbarBinding = FormHelper.bind(toolbarView);
                                    // The cast requires the inflated layout root to be a
                                    // LinearLayout; any other root type fails here with a
                                    // ClassCastException.
                                    return new ActivityAllSubjectBinding((LinearLayout) view, ebookRecycler, noDataText, noInternetText, refreshLayout, noNetworkLayout, titleText, toolbarBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if eBook_rcv and ebookNoData are
        // found but ebookNoInternet is not, viewId is still ebookNoInternet and the message ends
        // with that resource name.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public LinearLayout getRootLayout() {
        // Every branch performs the same cast, so the result does not depend on kind.
        switch (kind) {
            case 0: return (LinearLayout) root;
        }
        return (LinearLayout) root;
    }
}
