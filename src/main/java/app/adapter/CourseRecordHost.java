package app.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllTopicYoutubeClassModel;

import java.util.ArrayList;
import java.util.List;

/** The topics of a free-class subject; a tap on one lists its classes. */
public final class CourseRecordHost extends RecyclerView.Adapter<TextRowHolder> {
    public final Activity activity;
    public final String examId;
    public final String subjectId;
    private final List<AllTopicYoutubeClassModel> topics;

    public CourseRecordHost(Activity activity, String examId, String subjectId, List<AllTopicYoutubeClassModel> topics) {
        this.activity = activity;
        this.examId = examId;
        this.subjectId = subjectId;
        this.topics = topics == null ? new ArrayList<>() : topics;
    }

    @Override
    public TextRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextRowHolder(TextRowHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(TextRowHolder holder, int position) {
        AllTopicYoutubeClassModel topic = topics.get(position);
        holder.show(ItemText.of(topic, "topicname", "topic_name"), null, null);
        holder.itemView.setOnClickListener(new CourseRecordClickListener(this, topic));
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }
}
