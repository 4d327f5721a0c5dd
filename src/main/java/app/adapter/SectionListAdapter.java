package app.adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.TestActivity;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestSectionServerModel;
import com.defence.zone.R;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.listeners.ClickDispatcher4;

/** The sections of the test in the question list, with how many of their questions are answered; a row opens the section. */
public final class SectionListAdapter extends RecyclerView.Adapter<SectionListAdapter.ViewHolder> {
    public final TestActivity activity;
    public final List<TestSectionServerModel> sections;
    public final Dialog dialog;

    public SectionListAdapter(TestActivity activity, List<TestSectionServerModel> sections, Dialog dialog) {
        this.activity = activity;
        this.sections = sections;
        this.dialog = dialog;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.e_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TestSectionServerModel section = sections.get(position);
        int answered = 0;
        for (TestQuestionModel question : section.getQuestions()) {
            if (question.getState() == 2) answered++;
        }
        holder.binding.title.setText(section.getSectionName());
        holder.binding.subtitle.setText(answered + " / " + section.getQuestions().size());
        holder.binding.arrow.setVisibility(View.VISIBLE);
        holder.binding.arrow.setOnClickListener(new ClickDispatcher4(holder, 27));
        holder.binding.rowLayout.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            TabLayout.Tab tab = at == RecyclerView.NO_POSITION ? null : activity.navigator.getTabAt(at);
            if (tab != null) tab.select();
            dialog.dismiss();
        });
    }

    @Override
    public int getItemCount() {
        return sections == null ? 0 : sections.size();
    }

    /** The views of a section row. */
    public static final class RowBinding {
        public final LinearLayout rowLayout;
        public final TextView title;
        public final TextView subtitle;
        public final ImageView arrow;

        RowBinding(View view) {
            rowLayout = (LinearLayout) view;
            title = view.findViewById(R.id.row_title);
            subtitle = view.findViewById(R.id.row_subtitle);
            arrow = view.findViewById(R.id.row_share);
            view.findViewById(R.id.row_image).setVisibility(View.GONE);
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final RowBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = new RowBinding(view);
        }
    }
}
