/*
 * Lists the sections of a test attempt result, one row per section name. Each row shows a progress
 * bar and holds a nested list built by QuestionSectionAdapter. Binding reads either the per-type
 * question maps, when attemptType is set, or the combined maps given to the constructor. Lists are
 * looked up by section title, and section sizes by position, so titles and counts must line up by
 * index.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.TestQuestionView;
import app.listeners.ConsumingLongClickListener;
import app.ui.TestAttemptListFragment;
import com.appx.core.model.AttemptType;
import com.appx.core.model.TestQuestionCombinedModel;
import com.appx.core.model.TestQuestionModel;
import com.defence.zone.R;

import java.util.LinkedHashMap;
import java.util.List;

public final class AttemptSectionAdapter extends RecyclerView.Adapter {
    public Context context;

    /**
     * Overwritten on every bind, so it refers only to the adapter of the most recently bound row.
     */
    public QuestionSectionAdapter sectionAdapter;

    public List<TestQuestionCombinedModel> combinedCorrectList;

    public List<TestQuestionCombinedModel> combinedWrongList;

    /**
     * Row order and count come from this list. sectionCounts must hold an entry at every index
     * used here.
     */
    public List<String> sectionNames;


    /**
     * Not set by the constructor. It is only read when attemptType is non-null and the map is
     * non-empty.
     */
    public LinkedHashMap<String, List<TestQuestionModel>> wrongQuestions;

    /**
     * Not set by the constructor. It must be assigned before binding whenever attemptType is
     * non-null, since get is called on it directly.
     */
    public LinkedHashMap<String, List<TestQuestionModel>> correctQuestions;

    public LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedCorrect;
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedWrong;

    public List<TestQuestionModel> correctList;
    public List<TestQuestionModel> wrongList;
    
    /**
     * Null selects the combined maps from the constructor. A non-null value selects
     * correctQuestions and wrongQuestions and colours the bar by that type.
     */
    public AttemptType attemptType;
    public List<Integer> sectionCounts;
    /**
     * Holds only the most recently created holder.
     */
    public SectionHeaderViewHolder currentHolder;
    public TestQuestionView listener;
    public TestAttemptListFragment presenter;

    public AttemptSectionAdapter(Context ctx, TestAttemptListFragment pres, List<String> titles,LinkedHashMap<String, List<TestQuestionCombinedModel>> correctQuestions,LinkedHashMap<String, List<TestQuestionCombinedModel>> wrongQuestions,TestQuestionView listener,List<Integer> sectionCounts) {
        super();
        this.context=ctx;
        this.sectionNames=titles;
        this.combinedCorrect=correctQuestions;
        this.combinedWrong=wrongQuestions;
        this.listener=listener;
        this.sectionCounts=sectionCounts;
        this.presenter=pres;
    }

    

    @Override
    public final int getItemCount() {
        return this.sectionNames.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SectionHeaderViewHolder sectionHeaderViewHolder=(SectionHeaderViewHolder) holder;
        String title=this.sectionNames.get(position);
        sectionHeaderViewHolder.headerText.setText(title);
        sectionHeaderViewHolder.headerText.setOnLongClickListener(ConsumingLongClickListener.testLongClick);
        if (this.attemptType != null) {
            // Each title must have an entry here, because its size is read below; a missing title
            // throws NullPointerException.
            this.correctList=this.correctQuestions.get(title);
            this.wrongList=null;
            LinkedHashMap<String, List<TestQuestionModel>> map=this.wrongQuestions;
            // The wrong list stays null unless the map has entries. QuestionSectionAdapter
            // therefore gets null when there are no wrong answers at all.
            if (map != null && map.size() > 0) {
                this.wrongList=this.wrongQuestions.get(title);
            }
            // The bar's maximum is the section's total from sectionCounts, and its progress is the
            // size of the list found. For example, a total of 20 with 5 listed questions shows 5
            // of 20.
            SectionHeaderViewHolder.bindProgress(sectionHeaderViewHolder, this.attemptType, this.sectionCounts.get(position).intValue(), this.correctList.size());
            this.sectionAdapter=new QuestionSectionAdapter(this.context, this.presenter, this.attemptType, this.listener, this.correctList, this.wrongList);
        } else {
            this.combinedCorrectList=this.combinedCorrect.get(title);
            this.combinedWrongList=null;
            LinkedHashMap<String, List<TestQuestionCombinedModel>> map2=this.combinedWrong;
            if (map2 != null && map2.size() > 0) {
                this.combinedWrongList=this.combinedWrong.get(title);
            }
            // The combined type matches no case in bindProgress. Max and progress are set, but the
            // tint is left as it was.
            SectionHeaderViewHolder.bindProgress(sectionHeaderViewHolder, AttemptType.combined, this.sectionCounts.get(position).intValue(), this.combinedCorrectList.size());
            this.sectionAdapter=new QuestionSectionAdapter(this.context, this.presenter, this.listener, this.combinedCorrectList, this.combinedWrongList);
        }
        sectionHeaderViewHolder.questionsRecycler.setAdapter(this.sectionAdapter);
        // The header tap is handled by SearchClickListener with mode 7 and this holder. The nested
        // recycler starts hidden when the holder is created.
        sectionHeaderViewHolder.headerLayout.setOnClickListener(new SearchClickListener(sectionHeaderViewHolder, 7));
    }

    public final class SectionHeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView headerText;
        public LinearLayout headerLayout;
        public ProgressBar progressBar;
        public RecyclerView questionsRecycler;

        /**
         * Each holder gets its own vertical LinearLayoutManager, because a RecyclerView cannot
         * share one manager.
         */
        public SectionHeaderViewHolder(View view) {
            super(view);
            this.headerText = (TextView) view.findViewById(R.id.lblListHeader);
            this.headerLayout = (LinearLayout) view.findViewById(R.id.section_header);
            this.progressBar = (ProgressBar) view.findViewById(R.id.group_progress);
            RecyclerView recycler = (RecyclerView) view.findViewById(R.id.questions_recycler);
            this.questionsRecycler = recycler;
            recycler.setVisibility(View.GONE);
            this.questionsRecycler.setLayoutManager(new LinearLayoutManager(AttemptSectionAdapter.this.context));
            // Style value 1 is Typeface.BOLD.
            this.headerText.setTypeface(null, 1);
        }

        /**
         * Lets the static bindProgress reach the enclosing adapter's context for colour lookups.
         */
        public final AttemptSectionAdapter outerAdapter() {
            return AttemptSectionAdapter.this;
        }

        /**
         * Correct tints green, wrong red and unattempted grey. Any other type returns after
         * setting max and progress without changing the tint.
         */
        public static void bindProgress(SectionHeaderViewHolder holder, AttemptType type, int max, int value) {
            // Max is set before progress so the value is clamped against the new maximum rather
            // than the old one.
            holder.progressBar.setMax(max);
            holder.progressBar.setProgress(value);
            switch(type) {
                case correct:
                    holder.progressBar.setProgressTintList(ContextCompat.getColorStateList(holder.outerAdapter().context, R.color.green_500));
                    return;
                case wrong:
                    holder.progressBar.setProgressTintList(ContextCompat.getColorStateList(holder.outerAdapter().context, R.color.red_500));
                    return;
                case unattempted:
                    holder.progressBar.setProgressTintList(ContextCompat.getColorStateList(holder.outerAdapter().context, R.color.grey_40));
                    return;
            }
        }
    }

    

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate=LayoutInflater.from(this.context).inflate(R.layout.results_attempt_section_overview_item, parent, false);
        this.currentHolder=new SectionHeaderViewHolder(inflate);
        return this.currentHolder;
    }
}
