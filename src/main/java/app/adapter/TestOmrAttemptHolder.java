package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestOmrAttemptModel;
import com.defence.zone.R;

import java.util.List;

import app.listeners.ActionClickListener5;

/**
 * The rows of an OMR answer sheet: a question number and bubbles A to D. A bubble marks (or
 * unmarks) that answer; a tap on the row moves to the question.
 */
public final class TestOmrAttemptHolder extends RecyclerView.Adapter<TestOmrAttemptHolder.ViewHolder> {
    static final String[] OPTIONS = {"A", "B", "C", "D"};

    public final AttemptListener listener;
    public final List<TestOmrAttemptModel> rows;
    public final int current;

    /** What the sheet's screen does with a row and a bubble. */
    public interface AttemptListener {
        void onAttemptClicked(TestOmrAttemptModel row);

        void onOptionMarked(int index, String option);
    }

    public TestOmrAttemptHolder(AttemptListener listener, List<TestOmrAttemptModel> rows, int current) {
        this.listener = listener;
        this.rows = rows;
        this.current = current;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.omr_sheet_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TestOmrAttemptModel row = rows.get(position);
        holder.number.setText((position + 1) + ".");
        holder.itemView.setBackgroundResource(position == current ? R.drawable.option_selected_drawable : android.R.color.transparent);
        holder.bubbles.removeAllViews();
        for (String option : OPTIONS) {
            TextView bubble = (TextView) LayoutInflater.from(holder.itemView.getContext())
                    .inflate(R.layout.quiz_navigation_item, holder.bubbles, false);
            bubble.setText(option);
            bubble.setBackgroundResource(option.equals(row.getOptionSelected()) ? R.drawable.selected_button : R.drawable.options_button_selector);
            bubble.setOnClickListener(v -> listener.onOptionMarked(holder.getAdapterPosition(), option));
            holder.bubbles.addView(bubble);
        }
        holder.itemView.setOnClickListener(new ActionClickListener5(this, row, 26));
    }

    @Override
    public int getItemCount() {
        return rows == null ? 0 : rows.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView number;
        public final LinearLayout bubbles;

        public ViewHolder(View view) {
            super(view);
            number = view.findViewById(R.id.omr_row_number);
            bubbles = view.findViewById(R.id.omr_row_bubbles);
        }
    }
}
