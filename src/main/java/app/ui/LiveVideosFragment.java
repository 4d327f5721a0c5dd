package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.UpcomingLiveModel;
import com.appx.core.viewmodel.LiveUpcomingViewModel;
import com.appx.core.viewmodel.VimeoVideoViewModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.LiveVideoAdapter;
import app.callback.LiveRecordListener;
import callbacks.MultiCallback;

/** The live classes of a course (argument "courseid"), live ones first; pull down to reload. */
public class LiveVideosFragment extends Fragment implements LiveRecordListener {
    /** Marker read when the refresh callback first touches this class; it has no other use. */
    public static final int CLASS_INIT = 0;

    public String courseId;
    public LiveUpcomingViewModel viewModel;
    /** Resolves Vimeo classes to playable files. */
    public VimeoVideoViewModel videoLinkFetcher;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recycler;
    private TextView emptyText;

    public static LiveVideosFragment newInstance(String courseId) {
        LiveVideosFragment fragment = new LiveVideosFragment();
        Bundle arguments = new Bundle();
        arguments.putString("courseid", courseId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_videos, container, false);
        refreshLayout = (SwipeRefreshLayout) view;
        recycler = view.findViewById(R.id.recycler);
        emptyText = view.findViewById(R.id.no_item);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        courseId = requireArguments().getString("courseid", "");
        viewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        videoLinkFetcher = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        refreshLayout.setOnRefreshListener(new MultiCallback(this, 10));
        showLoading();
        viewModel.getLiveAndUpcomingVideos(courseId, this);
    }

    public void showLoading() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void onLiveUpcomingLoaded(UpcomingLiveModel model) {
        refreshLayout.setRefreshing(false);
        List<LiveVideoModel> videos = new ArrayList<>();
        if (model.getLive() != null) {
            videos.addAll(model.getLive());
        }
        if (model.getUpcoming() != null) {
            videos.addAll(model.getUpcoming());
        }
        showEmptyState(videos.isEmpty());
        if (getActivity() != null) {
            recycler.setAdapter(new LiveVideoAdapter(getActivity(), videos));
        }
    }

    @Override
    public void showEmptyState(boolean show) {
        refreshLayout.setRefreshing(false);
        emptyText.setVisibility(show ? View.VISIBLE : View.GONE);
        recycler.setVisibility(show ? View.GONE : View.VISIBLE);
    }
}
