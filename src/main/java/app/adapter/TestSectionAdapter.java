package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.TestActivity;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestSectionServerModel;
import com.defence.zone.R;

import java.util.List;
import java.util.Set;

import app.listeners.ClickDispatcher6;

/**
 * Two lists of a test: before it starts, its sections, where a tap takes or leaves an optional
 * one; during it, the question numbers of the section on screen (coloured by state), where a tap
 * opens that question.
 */
public final class TestSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final SectionListener listener;
    public final List<TestSectionServerModel> sections;
    public final Set<String> chosen;
    public final TestActivity activity;
    public final List<TestQuestionModel> items;

    /** Told which optional section was tapped. */
    public interface SectionListener {
        void onSectionSelected(TestSectionServerModel section);
    }

    public TestSectionAdapter(Context context, List<TestSectionServerModel> sections, Set<String> chosen, SectionListener listener) {
        this.context = context;
        this.sections = sections;
        this.chosen = chosen;
        this.listener = listener;
        this.activity = null;
        this.items = null;
    }

    public TestSectionAdapter(TestActivity activity, List<TestQuestionModel> items) {
        this.context = activity;
        this.activity = activity;
        this.items = items;
        this.sections = null;
        this.chosen = null;
        this.listener = null;
    }

    @Override
    public int getItemViewType(int position) {
        return items != null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.quiz_navigation_item, parent, false)) {
            };
        }
        return new TestSeriesPresenter.ViewHolder(inflater.inflate(R.layout.e_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (items != null) {
            TestQuestionModel question = items.get(position);
            TextView number = (TextView) holder.itemView;
            number.setText(question.getQuestionNumber());
            number.setBackgroundResource(activity.currentQuestion == question ? R.drawable.selected_button
                    : question.getState() == 3 ? R.drawable.option_selected_drawable
                    : question.getState() == 2 ? R.drawable.green_button_normal
                    : question.getState() == 1 ? R.drawable.red_button_normal : R.drawable.options_button_selector);
            holder.itemView.setOnClickListener(new ClickDispatcher6(this, position, 4));
            return;
        }
        TestSectionServerModel section = sections.get(position);
        TestSeriesPresenter.ViewHolder row = (TestSeriesPresenter.ViewHolder) holder;
        row.image.setVisibility(View.GONE);
        row.title.setText(section.getSectionName());
        boolean optional = "1".equals(section.getIsOptional());
        row.subtitle.setText(!optional ? R.string.mandatory : chosen.contains(section.getId()) ? R.string.section_taken : R.string.section_left);
        holder.itemView.setOnClickListener(new DispatchingClickListener(this, section, 6));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : sections == null ? 0 : sections.size();
    }
}
