/*
 * Shows the user's time table as a list of live videos fetched from the API and deduplicated by
 * title. onViewCreated wires the list, the no-network layout and the swipe-to-refresh control,
 * then calls loadTimeTable. That method shows the refresh spinner, posts userid and type to
 * getTimeTable and, in the callback, either fills a new LiveVideoAdapter2 or shows the no-network
 * layout. Item clicks come back through the VideoSelectionListener methods and are stored in
 * LiveUpcomingViewModel; canCaptureScreen reports whether screenshots are allowed.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.LiveVideoAdapter2;
import app.adapter.ToastUtils;
import app.api.ApiClient;
import app.callback.VideoSelectionListener;
import app.dispatch.CallbackRouter;
import app.logging.Logger;
import app.network.NetworkUtils;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.TimeTableResponse;
import com.appx.core.viewmodel.LiveUpcomingViewModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeTableFragment extends BaseFragment implements VideoSelectionListener {

    public LiveVideoAdapter2 adapter;
    public RecyclerView recyclerView;
    public FragmentActivity activity;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Set to this in onViewCreated so the fragment can be handed to the adapter from inside the
     * anonymous callback, where this refers to the callback.
     */
    public TimeTableFragment fragment;
    public Dialog dialog;
    /**
     * Shown for every non-success outcome: no connection, failure, null or empty data, and non-401
     * errors, so it also serves as the empty-list view.
     */
    public LinearLayout noNetworkLayout;
    /**
     * Holds the full, undeduplicated list from the last successful response.
     */
    public List<LiveVideoModel> liveVideos;
    public LiveUpcomingViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_timetable, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = getActivity();
        this.fragment = this;

        // Scoped to this fragment, so selections stored by the click methods last as long as the
        // fragment.
        viewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);

        recyclerView = view.findViewById(R.id.eBook_rcv);
        recyclerView.setHasFixedSize(true);
        dialog = new Dialog(getContext());

        noNetworkLayout = view.findViewById(R.id.no_network_layout);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        refreshLayout = view.findViewById(R.id.ebookRefresh);

        // refreshLayout must be assigned before this call, since loadTimeTable calls setRefreshing
        // on it at once.
        loadTimeTable();

        refreshLayout.setOnRefreshListener(new CallbackRouter(this, 18));

        viewModel.checkBlockList(fragment);
    }

    public final void loadTimeTable() {

        SharedPreferences preferences2 = getContext().getSharedPreferences(
                "login-check", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences2.edit();

        if (NetworkUtils.isConnected(getContext())) {

            refreshLayout.setRefreshing(true);

            Map<String, String> params = new HashMap<>();
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(
                    getContext());
            // A missing userid falls back to "-2".
            params.put("userid", preferences.getString("userid", "-2"));
            params.put("type", "1");

            ApiClient.getInstance(activity).getApi()
                    .getTimeTable(params).C(new zn.d_2<TimeTableResponse>() {
                        @Override
                        public void onResponse(zn.b_2<TimeTableResponse> call,
                                               zn.x_2<TimeTableResponse> response) {
                            // When a() is true and the data is non-empty, the list is filled; null
                            // or empty data shows the no-network layout instead.
                            if (response.a()) {
                                if (response.b.getData() != null) {
                                    liveVideos = response.b.getData();
                                    if (!liveVideos.isEmpty()) {
                                        // Keep only the first entry for each title.
                                        List<LiveVideoModel> liveVideosModel = new ArrayList<>();
                                        // Each entry is compared with those already kept, so the
                                        // first occurrence wins and order is preserved: titles A,
                                        // B, A, C give A, B, C, at up to n squared comparisons.
                                        for (LiveVideoModel liveVideoModel : liveVideos) {
                                            Logger.log(liveVideoModel.toString());

                                            boolean exists = false;
                                            for (LiveVideoModel liveVideos1 : liveVideosModel) {
                                                if (liveVideos1.getTitle().equals(
                                                        liveVideoModel.getTitle())) {
                                                    exists = true;
                                                    break;
                                                }
                                            }

                                            if (!exists) {
                                                liveVideosModel.add(liveVideoModel);
                                            }
                                        }
                                        // A new adapter is built on each successful load,
                                        // receiving the shared dialog and this fragment.
                                        adapter = new LiveVideoAdapter2(activity, fragment,
                                                liveVideosModel, dialog);
                                        recyclerView.setAdapter(adapter);
                                        adapter.notifyDataSetChanged();
                                        noNetworkLayout.setVisibility(View.GONE);
                                        recyclerView.setVisibility(View.VISIBLE);
                                    } else {
                                        noNetworkLayout.setVisibility(View.VISIBLE);
                                        recyclerView.setVisibility(View.GONE);
                                    }
                                } else {
                                    noNetworkLayout.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }

                            } else {
                                // When response.a.d equals 401, the session_timeout toast is shown
                                // and showProgress is called; any other value shows the no-network
                                // layout.
                                if (401 == response.a.d) {
                                    ToastUtils.showToast(activity, R.string.session_timeout, activity, 0);
                                    showProgress();
                                } else {
                                    noNetworkLayout.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }
                            }
                            // The spinner is stopped after every response branch; onFailure stops
                            // it too.
                            refreshLayout.setRefreshing(false);
                        }

                        @Override
                        public void onFailure(zn.b_2<TimeTableResponse> call, Throwable t) {
                            Logger.log("Failure: ");
                            refreshLayout.setRefreshing(false);
                            noNetworkLayout.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    });
        } else {
            Logger.log("No Net: ");
            refreshLayout.setRefreshing(false);
            noNetworkLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onLiveVideoClick(LiveVideoModel liveVideoModel) {
        // Only records the selection in the view model.
        viewModel.setSelectedLiveVideoModel(liveVideoModel);
    }

    @Override
    public final void onRecordClick(AllRecordModel allRecordModel) {
        viewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public final boolean canCaptureScreen() {
        // True only when ACTIVATE_SCREENSHOT is false or absent in preferences and the window
        // flags lack FLAG_SECURE; a secure window returns false whatever the preference says.
        int flags = activity.getWindow().getAttributes().flags;
        return !preferences.getBoolean(
                "ACTIVATE_SCREENSHOT", false) && ((flags & WindowManager.LayoutParams.FLAG_SECURE) == 0);
    }
}
