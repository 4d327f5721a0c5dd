/*
 * Shows a time-table list screen. onCreateView binds the layout's views by hand into a
 * CourseListViews, creates the fragment-scoped TimeTableViewModel and LiveUpcomingViewModel, and
 * wires swipe-to-refresh to fetch the time table. The time table is fetched on every resume and
 * every pull, with the fragment as the TimeTableListener callback. showError handles failures by
 * replacing the list with the message area. Video selections that arrive through
 * VideoSelectionListener are stored in LiveUpcomingViewModel.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.CourseListViews;
import app.callback.TimeTableListener;
import app.callback.VideoSelectionListener;
import app.binding.FormHelper;
import app.view.ViewFinder;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.viewmodel.LiveUpcomingViewModel;
import com.appx.core.viewmodel.TimeTableViewModel;
import com.defence.zone.R;

public class TimeTableVideoFragment extends BaseFragment implements TimeTableListener, VideoSelectionListener {
	
	public CourseListViews binding;
    public Dialog progressDialog;
    public TimeTableViewModel timeTableViewModel;
    public FragmentActivity hostActivity;
    public TimeTableVideoFragment self;
    public LiveUpcomingViewModel liveUpcomingViewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_time_table_video, container, false);
        // Views are bound by hand; the id of the first missing view is reported
        int missingId = R.id.no_live_class_layout;
        // missingId is set before each lookup so the exception names the first view not found,
        // e.g. a layout without timetable_list reports that id.
        RelativeLayout noLiveClassLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.no_live_class_layout);
        if (noLiveClassLayout != null) {
            missingId = R.id.no_live_course_image;
            // The image is only checked for presence and is not kept.
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.no_live_course_image) != null) {
                missingId = R.id.no_network;
                View noNetworkView = ViewFinder.findChildViewById(view, R.id.no_network);
                if (noNetworkView != null) {
                    // The no-network view is wrapped by FormHelper.bind before it goes into the
                    // binding.
                    FormHelper noNetwork = FormHelper.bind(noNetworkView);
                    missingId = R.id.timetable_list;
                    RecyclerView timetableList = (RecyclerView) ViewFinder.findChildViewById(view, R.id.timetable_list);
                    if (timetableList != null) {
                        missingId = R.id.timetable_swipe_refresh;
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, R.id.timetable_swipe_refresh);
                        if (swipeRefresh != null) {
                            // The root is cast to LinearLayout, so the layout's root must be one
                            // or a ClassCastException is thrown.
                            binding = new CourseListViews((LinearLayout) view, noLiveClassLayout, noNetwork, timetableList, swipeRefresh, 1);
                            // The view models are created inside onCreateView, so they exist
                            // before onResume calls fetchTimeTable.
                            timeTableViewModel = new ViewModelProvider(this).get(TimeTableViewModel.class);
                            liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);

                            hostActivity = getActivity();
                            self = this;
                            // Built on the host activity, so getActivity() must be non-null while
                            // the view is created.
                            this.progressDialog = new Dialog(hostActivity);

                            // The lambda reads self at refresh time; self is assigned above, so it
                            // is set before any pull can occur.
                            binding.swipeRefresh.setOnRefreshListener(() -> timeTableViewModel.fetchTimeTable(self));
                            // Runs once per view creation, with this fragment as the callback.
                            liveUpcomingViewModel.checkBlockList(self);
                            LinearLayout root;
                            switch (binding.mode) {
                                case 0:
                                    root = binding.layout;
                                    break;
                                default:
                                    root = binding.layout;
                                    break;
                            }
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views is missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
	
	@Override
	public final void onResume() {
		super.onResume();
		// Fetching here reloads the time table every time the fragment returns to the foreground,
		// not only on first display.
		this.timeTableViewModel.fetchTimeTable(self);
	}
	
	@Override
	public final boolean canCaptureScreen() {
        // Same rule as elsewhere: capture is allowed only when the preference is off and the
        // window is not secure.
        int flags = hostActivity.getWindow().getAttributes().flags;
        // 0x2000 is WindowManager.LayoutParams.FLAG_SECURE
        return !sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & 0x2000) == 0;
    }

    @Override
    public final void showError(String error) {
        // Stops the spinner and shows the error text in the no-network area, hiding both the list
        // and the no-live-class layout.
        this.binding.swipeRefresh.setRefreshing(false);
        ((LinearLayout) this.binding.contentHelper.container).setVisibility(View.VISIBLE);
        ((TextView) this.binding.contentHelper.message).setText(error);
        this.binding.recyclerView.setVisibility(View.GONE);
        this.binding.emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onRecordVideoSelected(AllRecordModel item) {
        this.liveUpcomingViewModel.setSelectedRecordVideo(item);
    }
    @Override
    public final void onLiveVideoSelected(LiveVideoModel item) {
        this.liveUpcomingViewModel.setSelectedLiveVideoModel(item);
    }
}
