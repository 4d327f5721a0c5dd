package app.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.model.CourseTestSeriesDataModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ItemText;
import app.adapter.TextRowHolder;
import app.callback.SubjectTestView;

/** The "Test" tab of a bought course: the course's test series; a tap on one opens its page. */
public class TestFragment extends TestSeriesFragment implements SubjectTestView {

    /** The series of the course in the arguments ("courseid"). */
    @Override
    public void refresh() {
        String courseId = getArguments() == null ? "" : getArguments().getString("courseid", "");
        viewModel.fetchTestSeriesByCourseID(this, courseId, "0");
    }

    @Override
    public void showTestSeries(List<CourseTestSeriesDataModel> series) {
        refreshLayout.setRefreshing(false);
        List<CourseTestSeriesDataModel> shown = series == null ? new ArrayList<>() : new ArrayList<>(series);
        if (shown.isEmpty()) {
            showNoTestSeries();
            return;
        }
        list.setAdapter(new RecyclerView.Adapter<TextRowHolder>() {
            @Override
            public TextRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new TextRowHolder(TextRowHolder.inflate(parent));
            }

            @Override
            public void onBindViewHolder(TextRowHolder holder, int position) {
                CourseTestSeriesDataModel model = shown.get(position);
                holder.show(ItemText.of(model, "title", "name"), null, null);
                holder.itemView.setOnClickListener(view -> {
                    Intent intent = new Intent(getContext(), SliderTestSeriesActivity.class);
                    intent.putExtra("id", ItemText.of(model, "id"));
                    intent.putExtra("is_notification", false);
                    startActivity(intent);
                });
            }

            @Override
            public int getItemCount() {
                return shown.size();
            }
        });
    }

    @Override
    public void showSubjects() {
    }
}
