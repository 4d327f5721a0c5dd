package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.LivePollOptionModel;
import com.defence.zone.R;

import java.util.List;

/** The options of a live poll; a tap answers the poll with that option. */
public final class PollHost extends RecyclerView.Adapter<PollHost.OptionHolder> {
    public final List<LivePollOptionModel> options;
    public final PollListener listener;

    public PollHost(List<LivePollOptionModel> options, PollListener listener) {
        this.options = options;
        this.listener = listener;
    }

    @Override
    public OptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.poll_option_row, parent, false));
    }

    @Override
    public void onBindViewHolder(OptionHolder holder, int position) {
        LivePollOptionModel option = options.get(position);
        holder.option.setText(option.getOption());
        holder.option.setOnClickListener(new PollOptionClickListener(this, position, option));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public static final class OptionHolder extends RecyclerView.ViewHolder {
        public final TextView option;

        public OptionHolder(View view) {
            super(view);
            option = (TextView) view;
        }
    }

    public interface PollListener {
        /** The option's position (as text) and its text. */
        void onOptionSelected(String position, String option);
    }
}
