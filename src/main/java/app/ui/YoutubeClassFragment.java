package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amplifyframework.devmenu.TaggedCallbackDispatcher;
import com.appx.core.model.FreeClassModel;
import com.appx.core.model.YoutubeClassExamListModel;
import com.appx.core.model.YoutubeClassStudyModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.YoutubeClassAdapter;
import app.callback.FreeClassView;

/**
 * The subjects of an exam's free classes (argument "examid", kept as courseId); a tap on one lists
 * its topics. Pull-to-refresh loads them again.
 */
public class YoutubeClassFragment extends BaseFragment implements FreeClassView {
    public CourseViewModel viewModel;
    public String courseId = "";
    private RecyclerView list;
    private SwipeRefreshLayout refreshLayout;
    private TextView emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_content_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            courseId = getArguments().getString("examid", "");
        }
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        refreshLayout = view.findViewById(R.id.content_refresh);
        emptyView = view.findViewById(R.id.content_empty);
        list = view.findViewById(R.id.content_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Any tag the dispatcher does not list reloads this page.
        refreshLayout.setOnRefreshListener(new TaggedCallbackDispatcher(this, 23)::onRefresh);
        showLoading();
        viewModel.getYoutubeClassStudy(courseId, this);
    }

    public void showLoading() {
        refreshLayout.setRefreshing(true);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void showStudyClasses(List<? extends YoutubeClassStudyModel> subjects) {
        refreshLayout.setRefreshing(false);
        list.setAdapter(new YoutubeClassAdapter(requireActivity(), courseId, new ArrayList<>(subjects)));
    }

    @Override
    public void showEmptyState() {
        refreshLayout.setRefreshing(false);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFreeClasses(List<? extends FreeClassModel> classes) {
    }

    @Override
    public void hideFreeClasses() {
        showEmptyState();
    }

    @Override
    public void showExamClasses(List<? extends YoutubeClassExamListModel> exams) {
    }
}
