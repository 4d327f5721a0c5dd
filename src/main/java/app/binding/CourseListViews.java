/*
 * Holds, as one immutable object, the views of a list screen: an outer LinearLayout, a
 * RelativeLayout, a FormHelper, a RecyclerView and a SwipeRefreshLayout.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.FormHelper;

public final class CourseListViews {
    public final FormHelper contentHelper;
    public final RelativeLayout emptyLayout;
    public final LinearLayout layout;
    /**
     * Not interpreted here; the constructor copies whatever number the caller passes.
     */
    public final int mode;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public CourseListViews(LinearLayout linearLayout, RelativeLayout relativeLayout, FormHelper formHelper, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, int i) {
        this.mode = i;
        this.layout = linearLayout;
        this.emptyLayout = relativeLayout;
        this.contentHelper = formHelper;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
    }
}
