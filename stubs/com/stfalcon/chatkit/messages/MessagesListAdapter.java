// Stand-in for ChatKit's MessagesListAdapter (com.stfalcon, not served here): a RecyclerView adapter
// over chat messages, each shown as its text in a TextView.
package com.stfalcon.chatkit.messages;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MessagesListAdapter<MESSAGE> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<MESSAGE> messages = new ArrayList<>();

    /** An item of the list as its click listeners get it (generated name b_2): a holds the message. */
    public static class b_2<DATA> {
        public final DATA a;

        public b_2(DATA item) {
            this.a = item;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(messages.get(position)));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
