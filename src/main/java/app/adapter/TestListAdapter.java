package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestQuestionModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

/** The questions of a test in the question list: all of them (tab 0) or those marked for review (tab 1). */
public final class TestListAdapter extends RecyclerView.Adapter<TestSeriesPresenter.ViewHolder> {
    public final Context context;
    public final TestClickListener listener;
    public final int selectedTab;
    public final List<TestQuestionModel> items = new ArrayList<>();

    /** Told which question was picked. */
    public interface TestClickListener {
        void onTestQuestionClick(TestQuestionModel question);
    }

    public TestListAdapter(Context context, TestClickListener listener, int selectedTab, ArrayList<TestQuestionModel> questions) {
        this.context = context;
        this.listener = listener;
        this.selectedTab = selectedTab;
        for (TestQuestionModel question : questions) {
            if (selectedTab == 0 || question.getState() == 3) items.add(question);
        }
    }

    /** Redraws every row. */
    public void k() {
        notifyDataSetChanged();
    }

    /** The label of a question state. */
    static int stateLabel(int state) {
        switch (state) {
            case 2: return R.string.answered;
            case 3: return R.string.marked_questions;
            case 1: return R.string.not_answered;
            default: return R.string.not_visited;
        }
    }

    @Override
    public TestSeriesPresenter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestSeriesPresenter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.e_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(TestSeriesPresenter.ViewHolder holder, int position) {
        TestQuestionModel question = items.get(position);
        holder.image.setVisibility(View.GONE);
        holder.title.setText(context.getString(R.string.question_number, question.getQuestionNumber()));
        holder.subtitle.setText(stateLabel(question.getState()));
        holder.itemView.setOnClickListener(v -> listener.onTestQuestionClick(question));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
