/*
 * Shows live chat messages as rows with the sender name, the comment text and, when present, the
 * post time. LiveChatViewHolder finds each row's three text views once, and onBindViewHolder fills
 * them from the message at that position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.LiveChatModel;
import com.defence.zone.R;

import java.util.List;

import logging.DebugLog;
import app.utils.TimeUtils;

public final class LiveChatAdapter extends RecyclerView.Adapter {
    public List<LiveChatModel> messages;
    public Context context;

    public LiveChatAdapter(Context context, List<LiveChatModel> messages) {
        this.context = context;
        this.messages = messages;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context, then forces the row to full width and wrapped height.
        // The values -1 and -2 are the MATCH_PARENT and WRAP_CONTENT constants.
        View inflate = LayoutInflater.from(context).inflate(R.layout.element_overlay_chat, parent, false);
        inflate.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new LiveChatViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LiveChatViewHolder viewHolder = (LiveChatViewHolder) holder;
        LiveChatModel model = messages.get(position);
        // Every bind writes the message's toString output to the debug log.
        DebugLog.log(model.toString());
        viewHolder.nameView.setText(model.getUserName());
        viewHolder.commentView.setText(model.getUserComment());
        // A null post time hides the time view. Otherwise the value is turned into a string before
        // formatting. Visibility is set in both branches because holders are recycled.
        if (model.getPostedAt() != null) {
            viewHolder.timeView.setVisibility(View.VISIBLE);
            viewHolder.timeView.setText(TimeUtils.formatTime(String.valueOf(model.getPostedAt())));
        } else {
            viewHolder.timeView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public static final class LiveChatViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView, commentView, timeView;

        public LiveChatViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.name);
            commentView = view.findViewById(R.id.comment);
            timeView = view.findViewById(com.razorpay.R.id.time);
        }
    }
}
