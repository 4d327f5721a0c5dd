/*
 * Shows live chat messages in a RecyclerView, one row per LiveChatModel, with the sender's name,
 * the comment and an optional posting time. Rows whose user ID is "-1" get a highlight background
 * and all others a white one. Text colours are set on every bind, so a row's look depends only on
 * its current message. clearMessages empties the shared list in place and refreshes the whole
 * view.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.TimeUtils;

import com.appx.core.model.LiveChatModel;
import com.defence.zone.R;

import java.util.List;

public final class LiveChatAdapter2
  extends RecyclerView.Adapter {

  public final Context context;
  /**
   * Held by reference, so clearMessages also empties the list the caller passed in.
   */
  public List<LiveChatModel> messages;

  public static final class ChatViewHolder extends RecyclerView.ViewHolder {

    public ConstraintLayout chatLayout;
    public TextView userName;
    public TextView comment;
    public TextView time;

    public ChatViewHolder(View itemView) {
      super(itemView);
      chatLayout = itemView.findViewById(R.id.live_chat_layout);
      userName = itemView.findViewById(R.id.name);
      comment = itemView.findViewById(R.id.comment);
      time = itemView.findViewById(com.razorpay.R.id.time);
    }
  }

  public LiveChatAdapter2(Context context, List<LiveChatModel> messages) {
    this.context = context;
    this.messages = messages;
  }

  public void clearMessages() {
    messages.clear();
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
    ViewGroup parent,
    int viewType
  ) {
    View itemView = LayoutInflater
      .from(context)
      .inflate(R.layout.element_live_chat, parent, false);
    // Forces full width and content height, replacing the params that inflation into parent
    // produced.
    itemView.setLayoutParams(
      new RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.MATCH_PARENT,
        RecyclerView.LayoutParams.WRAP_CONTENT
      )
    );
    return new ChatViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(
    RecyclerView.ViewHolder viewHolder,
    int position
  ) {
    ChatViewHolder holder = (ChatViewHolder) viewHolder;
    LiveChatModel message = messages.get(position);

    holder.userName.setText(message.getUserName());
    holder.comment.setText(message.getUserComment());
    // The time is hidden when postedAt is null and made visible otherwise, so a recycled row never
    // keeps another message's time or visibility.
    if (message.getPostedAt() != null) {
      holder.time.setVisibility(View.VISIBLE);
      holder.time.setText(TimeUtils.formatTime(String.valueOf(message.getPostedAt())));
    } else {
      holder.time.setVisibility(View.GONE);
    }
    // A user ID of exactly "-1" selects the highlight colour. The else branch is needed so a
    // recycled row loses that colour.
    if (message.getUserId().equals("-1")) {
      holder.chatLayout.setBackgroundColor(
        context.getResources().getColor(R.color.live_chat_highlight)
      );
    } else {
      holder.chatLayout.setBackgroundColor(
        context.getResources().getColor(R.color.white)
      );
    }

    holder.comment.setTextColor(
      context.getResources().getColor(R.color.black)
    );
    holder.time.setTextColor(context.getResources().getColor(R.color.black));
    holder.userName.setTextColor(
      context.getResources().getColor(R.color.green_900)
    );
  }

  @Override
  public int getItemCount() {
    return messages.size();
  }
}
