/*
 * Connects a RecyclerView to a view model that fetches pages of live classes, handing it this
 * fragment so the overridden LiveClassView methods receive the results. onViewCreated either
 * starts the audio fetch with showAudioClassList as its callback, or asks for the first live-class
 * page at offset 0 and installs pull-to-refresh and a paging scroll listener. The scroll listener
 * sets isLoading before it asks for more, and showLiveClassList clears it when a page arrives.
 * setLiveLoading shows or hides a blocking progress dialog around fetches.
 */
package app.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.AudioListPresenter;
import app.adapter.NavigationLiveClassAdapter;
import app.callback.LiveClassView;
import app.listeners.CourseRefreshListener;
import app.logging.Logger;
import app.util.AppUtils;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AudioModel;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.viewmodel.LiveUpcomingViewModel;
import com.appx.core.viewmodel.NavigationLiveClassViewModel;
import com.defence.zone.R;

import java.util.List;

/**
 * Lists live classes in pages loaded while scrolling, with pull-to-refresh. It shows a no-network
 * view or an empty view instead of the list when needed. Opened for the audio classes, it lists
 * those instead, in one page, in AudioListPresenter, and keeps the row picked to play.
 */
public final class NavigationLiveClassFragment extends BaseFragment implements LiveClassView, AudioListPresenter.RecordHolder {

    public LinearLayout liveClassLayout;
    public RecyclerView liveClassList;
    public LinearLayout noNetworkLayout;
    public RelativeLayout noLiveClassLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView titleView;
    public ProgressDialog progressDialog3;

    /**
     * Captured so the anonymous scroll listener can pass this fragment to the view model.
     */
    public NavigationLiveClassFragment fragment;
    public String title = "";
    public boolean isLoading = false;
    /** Lists the audio classes (get/audio_class) instead of the live classes. */
    public boolean audio = false;

    /**
     * Replaced by a new instance each time showLiveClassList gets a result the view model reports
     * as present.
     */
    public NavigationLiveClassAdapter adapter;

    public NavigationLiveClassViewModel viewModel = null;

    public NavigationLiveClassFragment(String title) {
        this.title = title;
    }

    /**
     * Chains to the one-argument constructor and then sets audio, which onViewCreated reads to
     * choose between the two lists.
     */
    public NavigationLiveClassFragment(String title, boolean audio) {
        this(title);
        this.audio = audio;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_navigation_live_class, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragment = this;
        LinearLayout fullLayout = view.findViewById(R.id.layout);
        liveClassList = view.findViewById(R.id.live_class_list);
        liveClassLayout = view.findViewById(R.id.live_class_layout);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        titleView = view.findViewById(com.razorpay.R.id.title);
        noLiveClassLayout = view.findViewById(R.id.no_live_class_layout);
        swipeRefreshLayout = view.findViewById(R.id.live_class_swipe_refresh);
        // The scroll listener casts the layout manager to LinearLayoutManager, so this type has to
        // stay.
        liveClassList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        viewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);

        if (AppUtils.isNullOrEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }

        // Pull-to-refresh is switched off, and the return skips the paging setup below.
        if (audio) {
            viewModel.fetchAudioClasses(this, DEFAULT_INDEX, this::showAudioClassList);
            swipeRefreshLayout.setEnabled(false);
            return;
        }

        // Offset 0 asks for the first page.
        viewModel.fetchNavigationLiveClasses(this, DEFAULT_INDEX);

        swipeRefreshLayout.setOnRefreshListener(new CourseRefreshListener(this, 16));

        // Loads the next page once the list is scrolled close to its end.
        liveClassList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int scrollState) {

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // True only for a non-empty list where f1() is not -1 and is at least itemCount - 3.
                // With 20 items that is when f1() returns 17 or more.
                boolean isLastItem = (recyclerView.getAdapter().getItemCount() != 0) && (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() != -1)
                        && ((((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition()) >= recyclerView.getAdapter().getItemCount() - 3);

                // isLoading blocks repeat requests until showLiveClassList clears it, and only a
                // scroll down asks. The next offset is the number already loaded, so 20 loaded
                // items request from 20.
                if (isLastItem && !isLoading && dy > 0) {
                    isLoading = true;
                    viewModel.fetchNavigationLiveClasses(fragment, viewModel.getLiveClassesList().size());
                    // Redraws the current adapter while the next page is on its way;
                    // showLiveClassList later swaps in a new adapter with the list it receives.
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Each true creates and shows a new non-cancelable dialog in progressDialog3. False dismisses
     * the dialog held there, and does nothing if none has been created yet.
     */
    @Override
    public final void setLiveLoading(boolean isLoading) {
        Logger.log("loadingData : " + isLoading);
        if (isLoading) {
            progressDialog3 = new ProgressDialog(getActivity());
            progressDialog3.setMessage(getActivity().getResources().getString(R.string.loading));
            progressDialog3.setCancelable(false);
            progressDialog3.show();
        } else if (progressDialog3 != null) {
            progressDialog3.dismiss();
        }
    }

    @Override
    public final void showLiveClassList(List<NavigationLiveClassDataModel> liveClassesList) {
        // Cleared before the activity check, so that a result arriving after detach still lets
        // paging start again.
        isLoading = false;
        // A detached fragment has no activity, and the adapter built below needs one.
        if (getActivity() == null) return;
        noNetworkLayout.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        // The choice between the list and the empty view rests on the view model's flag, not on
        // the size of liveClassesList.
        if (viewModel.isLiveClassPresent()) {
            liveClassLayout.setVisibility(View.VISIBLE);
            noLiveClassLayout.setVisibility(View.GONE);
            adapter = new NavigationLiveClassAdapter(liveClassesList, getActivity());
            int count = liveClassesList.size();
            // Saving and restoring the layout manager state keeps the scroll position when the new
            // adapter replaces the old one. Without it, the list would jump back to the top after
            // each page.
            Parcelable scrollState = liveClassList.getLayoutManager().onSaveInstanceState();
            liveClassList.setAdapter(adapter);
            liveClassList.getLayoutManager().onRestoreInstanceState(scrollState);
            adapter.notifyDataSetChanged();
        } else {
            noLiveClassLayout.setVisibility(View.VISIBLE);
            liveClassLayout.setVisibility(View.GONE);
        }
    }

    /** The audio classes; a row plays on StreamingActivity through setSelectedRecord. */
    public final void showAudioClassList(List<AudioModel> audios) {
        if (getActivity() == null) return;
        noNetworkLayout.setVisibility(View.GONE);
        // An empty result shows the no-class view, but the adapter is set either way.
        liveClassLayout.setVisibility(audios.isEmpty() ? View.GONE : View.VISIBLE);
        noLiveClassLayout.setVisibility(audios.isEmpty() ? View.VISIBLE : View.GONE);
        liveClassList.setAdapter(new AudioListPresenter(getActivity(), audios, this));
    }

    /** Keeps the audio picked where StreamingActivity reads the class to play. */
    @Override
    public final void setSelectedRecord(AllRecordModel record) {
        // The ViewModel is scoped to the host activity, so anything else in that activity that
        // reads LiveUpcomingViewModel sees the same record.
        new ViewModelProvider(requireActivity()).get(LiveUpcomingViewModel.class).setSelectedRecordVideo(record);
    }

    /**
     * Stops the refresh indicator and swaps the list for noNetworkLayout.
     */
    @Override
    public final void showLiveClasses() {
        swipeRefreshLayout.setRefreshing(false);
        liveClassLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Offset of the first page for both fetches.
     */
    public static final int DEFAULT_INDEX = 0;
}
