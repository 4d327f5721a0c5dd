package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.RecordedCommentModel;
import com.defence.zone.R;

import java.util.List;
import java.util.Map;

import app.listeners.ItemClickListener;
import app.util.AppUtils;

/**
 * The comments on a recorded class, newest first, each a map from its database key to the comment,
 * with its replies under it. A screen that is a Listener is told which comment was tapped.
 */
public final class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.Holder> {
    public List<Map<String, RecordedCommentModel>> comments;
    public final Listener listener;

    public interface Listener {
        void onCommentClicked(Map<String, RecordedCommentModel> comment);
    }

    public CommentsAdapter(Context context, List<Map<String, RecordedCommentModel>> comments) {
        this.comments = comments;
        this.listener = context instanceof Listener ? (Listener) context : null;
    }

    public void updateComments(List<Map<String, RecordedCommentModel>> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    public void updateList(List<Map<String, RecordedCommentModel>> comments) {
        updateComments(comments);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.doubt_comment_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        RecordedCommentModel comment = comments.get(position).values().iterator().next();
        holder.name.setText(comment.getUserName());
        holder.time.setText(comment.getPostedAt() instanceof Number
                ? AppUtils.formatDate(((Number) comment.getPostedAt()).longValue()) : "");
        StringBuilder text = new StringBuilder(comment.getUserComment());
        if (comment.getReplies() != null) {
            for (RecordedCommentModel reply : comment.getReplies()) {
                text.append("\n  ").append(reply.getUserName()).append(": ").append(reply.getUserComment());
            }
        }
        holder.text.setText(text);
        holder.itemView.setOnClickListener(new ItemClickListener(this, position, 2));
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView time;
        final TextView text;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.username);
            time = view.findViewById(R.id.time);
            text = view.findViewById(R.id.comment);
            view.findViewById(R.id.delete).setVisibility(View.GONE);
        }
    }
}
