/*
 * Shows a course's live and upcoming classes as two lists on a swipe-to-refresh screen.
 * onCreateView binds the layout's views by hand into a LiveUpcomingBinding. onViewCreated reads
 * the course arguments and asks LiveUpcomingViewModel for either folder-course or regular
 * live/upcoming data, passing itself as callback. onLiveUpcomingLoaded then picks which lists,
 * headings or empty layout to show. The fragment is also handed to LiveVideoAdapter3, and video
 * selections arriving through onLiveVideoSelected and onRecordVideoSelected are stored in the view
 * model.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.LiveVideoAdapter3;
import app.adapter.UpcomingAdapter;
import app.binding.LiveUpcomingBinding;
import app.callback.FooterView;
import app.callback.LiveRecordListener;
import app.callback.VideoSelectionListener;
import app.listeners.DispatchAdapter;
import app.view.ViewFinder;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.UpcomingLiveModel;
import com.appx.core.viewmodel.LiveUpcomingViewModel;
import com.appx.core.viewmodel.VimeoVideoViewModel;
import com.defence.zone.R;

public class LiveUpcomingFragment extends BaseFragment implements LiveRecordListener, FooterView, VideoSelectionListener {
	
	public LiveUpcomingViewModel liveUpcomingViewModel;
    public UpcomingAdapter upcomingAdapter;
    public LiveVideoAdapter3 liveAdapter;
    public String courseId;
    public String isPurchased;
	public Dialog progressDialog;
	public VimeoVideoViewModel vimeoViewModel;
	public LiveUpcomingBinding binding;
    public FragmentActivity hostActivity;
    /**
     * Reference to this fragment, handed to the adapters and the view model as listener.
     */
    public LiveUpcomingFragment self;
    /**
     * Set from the "isFolderCourse" argument; chooses which view-model request loads the classes.
     */
    public boolean isFolderCourse = false;
	
	@Override
	public final void showEmptyState(boolean showEmpty) {
        if (showEmpty) {
            ((LinearLayout) binding.noItemLayout).setVisibility(View.VISIBLE);
            ((TextView) binding.liveHeading).setVisibility(View.GONE);
            ((RecyclerView) binding.liveRecycler).setVisibility(View.GONE);
            ((TextView) binding.upcomingHeading).setVisibility(View.GONE);
            ((RecyclerView) binding.upcomingRecycler).setVisibility(View.GONE);
        } else {
            ((TextView) binding.liveHeading).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.liveRecycler).setVisibility(View.VISIBLE);
            ((TextView) binding.upcomingHeading).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.upcomingRecycler).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.noItemLayout).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onLiveUpcomingLoaded(UpcomingLiveModel model) {
        ((SwipeRefreshLayout) this.binding.refreshLayout).setRefreshing(false);
        // The four branches cover every combination of empty and non-empty lists, e.g. 0 live and
        // 3 upcoming shows only the upcoming section. Both lists must be non-null.
        if (model.getLive().size() == 0 && model.getUpcoming().size() == 0) {
            showEmptyState(true);
        } else if (model.getUpcoming().size() > 0 && model.getLive().size() == 0) {
            // Only the upcoming adapter is rebuilt here; liveAdapter keeps any earlier value, but
            // its list is hidden.
            this.upcomingAdapter = new UpcomingAdapter(this.hostActivity, model.getUpcoming());
            ((TextView) this.binding.upcomingHeading).setVisibility(View.VISIBLE);
            ((RecyclerView) this.binding.upcomingRecycler).setVisibility(View.VISIBLE);
            ((RecyclerView) this.binding.upcomingRecycler).setAdapter(this.upcomingAdapter);
            ((RecyclerView) this.binding.liveRecycler).setVisibility(View.GONE);
            ((TextView) this.binding.liveHeading).setVisibility(View.GONE);
            ((LinearLayout) this.binding.noItemLayout).setVisibility(View.GONE);
        } else if (model.getUpcoming().size() == 0 && model.getLive().size() > 0) {
            // Passes this fragment in two argument positions, along with the shared progress
            // dialog and the purchase flag string.
            this.liveAdapter = new LiveVideoAdapter3(this.hostActivity, this.self, this.self, model.getLive(), this.progressDialog, this.isPurchased);
            ((TextView) this.binding.liveHeading).setVisibility(View.VISIBLE);
            ((RecyclerView) this.binding.liveRecycler).setVisibility(View.VISIBLE);
            ((RecyclerView) this.binding.liveRecycler).setAdapter(this.liveAdapter);
            ((RecyclerView) this.binding.upcomingRecycler).setVisibility(View.GONE);
            ((TextView) this.binding.upcomingHeading).setVisibility(View.GONE);
            ((LinearLayout) this.binding.noItemLayout).setVisibility(View.GONE);
        } else if (model.getUpcoming().size() > 0 && model.getLive().size() > 0) {
            // Both lists have items, so both adapters are rebuilt and every section except the
            // empty layout is shown.
            this.liveAdapter = new LiveVideoAdapter3(this.hostActivity, this.self, this.self, model.getLive(), this.progressDialog, this.isPurchased);
            ((RecyclerView) this.binding.liveRecycler).setAdapter(this.liveAdapter);
            this.upcomingAdapter = new UpcomingAdapter(this.hostActivity, model.getUpcoming());
            ((RecyclerView) this.binding.upcomingRecycler).setAdapter(this.upcomingAdapter);
            ((RecyclerView) this.binding.liveRecycler).setVisibility(View.VISIBLE);
            ((RecyclerView) this.binding.upcomingRecycler).setVisibility(View.VISIBLE);
            ((TextView) this.binding.liveHeading).setVisibility(View.VISIBLE);
            ((TextView) this.binding.upcomingHeading).setVisibility(View.VISIBLE);
            ((LinearLayout) this.binding.noItemLayout).setVisibility(View.GONE);
        }
    }
	
    @Override
    public final boolean canCaptureScreen() {
        // Capture is allowed only when ACTIVATE_SCREENSHOT is false (or absent) and the window is
        // not secure. For example, the preference false with flags containing 0x2000 gives false.
        // The flags are read at call time.
        int flags = this.hostActivity.getWindow().getAttributes().flags;
        // 0x2000 is WindowManager.LayoutParams.FLAG_SECURE
        return !sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & 0x2000) == 0;
    }
	
	@Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params are not resolved against a
        // container. That root becomes the fragment's view.
        View view = inflater.inflate(R.layout.fragment_live_upcoming_course, null, false);
        // Views are bound by hand; the id of the first missing view is reported
        int missingId = R.id.live_heading;
        // missingId is advanced just before each lookup, so when a lookup returns null the
        // exception names that view. For example, if no_item is absent, missingId already holds
        // R.id.no_item.
        TextView liveHeading = (TextView) ViewFinder.findChildViewById(view, R.id.live_heading);
        if (liveHeading != null) {
            missingId = R.id.liveRecycler;
            RecyclerView liveRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.liveRecycler);
            if (liveRecycler != null) {
                missingId = R.id.no_corse_image;
                ImageView noCourseImage = (ImageView) ViewFinder.findChildViewById(view, R.id.no_corse_image);
                if (noCourseImage != null) {
                    missingId = R.id.no_item;
                    TextView noItem = (TextView) ViewFinder.findChildViewById(view, R.id.no_item);
                    if (noItem != null) {
                        missingId = R.id.no_item_layout;
                        LinearLayout noItemLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.no_item_layout);
                        if (noItemLayout != null) {
                            // The root is cast directly, so the layout's root must be a
                            // SwipeRefreshLayout or a ClassCastException is thrown. It is passed
                            // to the binding twice, as root and as refresh layout.
                            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view;
                            TextView upcomingHeading = (TextView) ViewFinder.findChildViewById(view, R.id.upcoming_heading);
                            if (upcomingHeading != null) {
                                RecyclerView upcomingRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.upcomingRecycler);
                                if (upcomingRecycler != null) {
                                    binding = new LiveUpcomingBinding(refreshLayout, liveHeading, liveRecycler, noCourseImage, noItem, noItemLayout, refreshLayout, upcomingHeading, upcomingRecycler);
                                    return refreshLayout;
                                }
                                // Here the id is set after the failed lookup, which reports the
                                // same view as the pattern above.
                                missingId = R.id.upcomingRecycler;
                            } else {
                                missingId = R.id.upcoming_heading;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; getResourceName supplies the full resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        // Throwing stops view creation, so onViewCreated never runs with a null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
	
	@Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.hostActivity = getActivity();
        self = this;
        // Arguments must be present. Missing "courseid" or "isPurchased" read as null, and a
        // missing "isFolderCourse" reads as false.
        this.courseId = getArguments().getString("courseid");
        this.isPurchased = getArguments().getString("isPurchased");
        this.isFolderCourse = getArguments().getBoolean("isFolderCourse");
		// Built from the context field inherited from BaseFragment.
		this.progressDialog = new Dialog(this.context);
        // Scoped to this fragment, so these view models are not shared with sibling fragments and
        // last only as long as this fragment.
        this.liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
		this.vimeoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        
        ((RecyclerView) this.binding.liveRecycler).setLayoutManager(new LinearLayoutManager(this.context));
        ((RecyclerView) this.binding.liveRecycler).setHasFixedSize(true);
        ((RecyclerView) this.binding.upcomingRecycler).setLayoutManager(new LinearLayoutManager(this.context));
        ((RecyclerView) this.binding.upcomingRecycler).setHasFixedSize(true);
        
        // Folder courses use getNewCourseLive and others use getLiveUpcomingClass; both take this
        // fragment as the callback.
        if (this.isFolderCourse) {
            this.liveUpcomingViewModel.getNewCourseLive(this.courseId, this);
        } else {
            this.liveUpcomingViewModel.getLiveUpcomingClass(this.courseId, this);
        }
        // The block-list check starts after the data request, also with this fragment as callback.
        this.liveUpcomingViewModel.checkBlockList(self);
        ((SwipeRefreshLayout) this.binding.refreshLayout).setOnRefreshListener(new DispatchAdapter(this, 9));
    }

    @Override
    public final void onRecordVideoSelected(AllRecordModel record) {
        // Stores the selection in the fragment-scoped view model.
        this.liveUpcomingViewModel.setSelectedRecordVideo(record);
    }

    @Override
    public final void onLiveVideoSelected(LiveVideoModel data) {
        this.liveUpcomingViewModel.setSelectedLiveVideoModel(data);
    }
    
}
