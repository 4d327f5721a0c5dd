package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllTopicModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ClickDispatcher5;

/** The topics of a subject of a bought course; a tap on one lists its concepts (listener). */
public final class AllTopicAdapter extends RecyclerView.Adapter<TextRowHolder> {
    public final TopicClickListener listener;
    private final List<AllTopicModel> topics;

    public AllTopicAdapter(TopicClickListener listener, List<AllTopicModel> topics) {
        this.listener = listener;
        this.topics = topics == null ? new ArrayList<>() : topics;
    }

    @Override
    public TextRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextRowHolder(TextRowHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(TextRowHolder holder, int position) {
        AllTopicModel topic = topics.get(position);
        holder.show(ItemText.of(topic, "topicname", "topic_name"), null, null);
        holder.itemView.setOnClickListener(new ClickDispatcher5(this, topic, 23));
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    /** The screen that lists the topics. */
    public interface TopicClickListener {
    }
}
