package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.NewTestQuestionCombinedModel;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.LoadingItemBinding;
import app.callback.TestQuestionView;
import app.ui.TestResultFragment;

/**
 * The questions of a test result with their outcome, a page at a time (a null item is the row
 * that shows the next page loading); in the other solution language when the user chose it. A tap
 * opens the question's full solution.
 */
public final class TestResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TestResultFragment fragment;
    public final TestQuestionView listener;
    public List<NewTestQuestionCombinedModel> items = new ArrayList<>();
    /** The same questions in the other solution language. */
    public ArrayList secondaryItems = new ArrayList();

    public TestResultAdapter(TestResultFragment fragment, TestQuestionView listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    public void setData(List<NewTestQuestionCombinedModel> primary, List secondary) {
        items = new ArrayList<>(primary);
        secondaryItems = new ArrayList(secondary);
        k();
    }

    /** Redraws every row. */
    public void k() {
        notifyDataSetChanged();
    }

    /** The number of rows. */
    public int h() {
        return getItemCount();
    }

    /** A row was added at position. */
    public void m(int position) {
        notifyItemInserted(position);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            View loading = inflater.inflate(R.layout.recycler_item_loading, parent, false);
            LoadingItemBinding.bind(loading);
            return new RecyclerView.ViewHolder(loading) {
            };
        }
        return new TestSeriesPresenter.ViewHolder(inflater.inflate(R.layout.e_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof TestSeriesPresenter.ViewHolder)) return;
        NewTestQuestionCombinedModel item = items.get(position);
        if (fragment.isSolutionLanguageChanged() && position < secondaryItems.size() && secondaryItems.get(position) != null) {
            item = (NewTestQuestionCombinedModel) secondaryItems.get(position);
        }
        TestQuestionModel question = item.getQuestion();
        TestQuestionSolutionModel solution = item.getSolution();
        TestSeriesPresenter.ViewHolder row = (TestSeriesPresenter.ViewHolder) holder;
        row.image.setVisibility(View.GONE);
        row.title.setText(question.getQuestionNumber() + ". " + question.getQuestion());
        row.subtitle.setText(QuestionSectionAdapter.resultLabel(solution));
        holder.itemView.setOnClickListener(v -> {
            List<TestQuestionModel> questions = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                NewTestQuestionCombinedModel each = items.get(i);
                if (fragment.isSolutionLanguageChanged() && i < secondaryItems.size() && secondaryItems.get(i) != null) {
                    each = (NewTestQuestionCombinedModel) secondaryItems.get(i);
                }
                if (each != null) questions.add(each.getQuestion());
            }
            listener.showQuestion(question, questions, questions.indexOf(question));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
