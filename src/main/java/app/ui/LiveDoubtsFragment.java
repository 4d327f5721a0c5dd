package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.CourseLiveDoubtsActivity;
import com.appx.core.model.CourseLiveDoubtDataModel;
import com.appx.core.model.CourseLiveDoubtSubject;
import com.appx.core.model.CourseLiveDoubtTopic;
import com.appx.core.model.FirebaseLiveDoubtModel;
import com.appx.core.viewmodel.CourseLiveDoubtsViewModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ItemText;
import app.adapter.TextRowHolder;
import app.callback.LiveDoubtView;

/**
 * The "Live doubts" tab of a bought course: the subjects one can ask a live doubt in; a tap on one
 * lists its topics. Pull-to-refresh loads the subjects again.
 */
public class LiveDoubtsFragment extends BaseFragment implements LiveDoubtView {
    private CourseLiveDoubtsViewModel viewModel;
    private String courseId = "";
    /** The subject whose topics are shown. */
    private String subjectId;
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
            courseId = getArguments().getString("courseid", "");
        }
        viewModel = new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class);
        refreshLayout = view.findViewById(R.id.content_refresh);
        emptyView = view.findViewById(R.id.content_empty);
        list = view.findViewById(R.id.content_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setOnRefreshListener(() -> viewModel.getLiveDoubtSubjects(courseId, this));
        viewModel.getLiveDoubtSubjects(courseId, this);
    }

    private void showRows(List<?> items, boolean subjects) {
        refreshLayout.setRefreshing(false);
        List<?> rows = items == null ? new ArrayList<>() : items;
        emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        list.setAdapter(new RecyclerView.Adapter<TextRowHolder>() {
            @Override
            public TextRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new TextRowHolder(TextRowHolder.inflate(parent));
            }

            @Override
            public void onBindViewHolder(TextRowHolder holder, int position) {
                Object row = rows.get(position);
                holder.show(ItemText.of(row, "subjectname", "subject_name", "topicname", "topic_name", "name", "title"), null, null);
                if (subjects) {
                    holder.itemView.setOnClickListener(v -> viewModel.getLiveDoubtTopics(subjectId = ItemText.of(row, "subjectid", "id"), LiveDoubtsFragment.this));
                } else {
                    // a topic opens the screen that asks a live doubt in this course, on this subject and topic
                    holder.itemView.setOnClickListener(v -> startActivity(new Intent(getActivity(), CourseLiveDoubtsActivity.class).putExtra("courseid", courseId)
                            .putExtra("subjectid", subjectId).putExtra("topicid", ItemText.of(row, "topicid", "id"))));
                }
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
    }

    @Override
    public void showDoubtSubjects(List<CourseLiveDoubtSubject> subjects) {
        showRows(subjects, true);
    }

    @Override
    public void showDoubtTopics(List<CourseLiveDoubtTopic> topics) {
        showRows(topics, false);
    }

    @Override
    public void showDoubtData(CourseLiveDoubtDataModel data) {
    }

    @Override
    public void showFirebaseDoubt(FirebaseLiveDoubtModel doubt) {
    }

    @Override
    public void setDoubtLoading(boolean show) {
        refreshLayout.setRefreshing(show);
    }
}
