package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AttemptType;
import com.appx.core.model.TestQuestionCombinedModel;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.callback.TestQuestionView;
import app.ui.TestAttemptListFragment;

/**
 * The questions of one section of a test result, under the section's header: either of one kind
 * (correct, wrong or not answered) or the right and the wrong ones together. A tap opens the
 * question's solution.
 */
public final class QuestionSectionAdapter extends RecyclerView.Adapter<TestSeriesPresenter.ViewHolder> {
    public final Context context;
    public final TestAttemptListFragment presenter;
    public final TestQuestionView listener;
    public final AttemptType attemptType;
    /** The questions shown, with their outcome label. */
    private final List<TestQuestionModel> questions = new ArrayList<>();
    private final List<Integer> labels = new ArrayList<>();

    public QuestionSectionAdapter(Context context, TestAttemptListFragment presenter, AttemptType attemptType, TestQuestionView listener,
                                  List<TestQuestionModel> correct, List<TestQuestionModel> wrong) {
        this.context = context;
        this.presenter = presenter;
        this.attemptType = attemptType;
        this.listener = listener;
        int label = attemptType == AttemptType.correct ? R.string.result_correct
                : attemptType == AttemptType.wrong ? R.string.result_wrong : R.string.not_answered;
        add(correct, label);
        add(wrong, R.string.result_wrong);
    }

    public QuestionSectionAdapter(Context context, TestAttemptListFragment presenter, TestQuestionView listener,
                                  List<TestQuestionCombinedModel> correct, List<TestQuestionCombinedModel> wrong) {
        this.context = context;
        this.presenter = presenter;
        this.attemptType = AttemptType.combined;
        this.listener = listener;
        for (List<TestQuestionCombinedModel> list : java.util.Arrays.asList(correct, wrong)) {
            if (list == null) continue;
            for (TestQuestionCombinedModel item : list) {
                questions.add(item.getQuestion());
                labels.add(resultLabel(item.getSolution()));
            }
        }
    }

    private void add(List<TestQuestionModel> list, int label) {
        if (list == null) return;
        for (TestQuestionModel question : list) {
            questions.add(question);
            labels.add(label);
        }
    }

    /** The outcome of a solved question: correct, wrong or not answered. */
    public static int resultLabel(TestQuestionSolutionModel solution) {
        String result = solution == null ? null : solution.getResult();
        return "correct".equals(result) ? R.string.result_correct
                : "incorrect".equals(result) ? R.string.result_wrong : R.string.not_answered;
    }

    @Override
    public TestSeriesPresenter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestSeriesPresenter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.e_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(TestSeriesPresenter.ViewHolder holder, int position) {
        TestQuestionModel question = questions.get(position);
        holder.image.setVisibility(View.GONE);
        holder.title.setText(question.getQuestionNumber() + ". " + question.getQuestion());
        holder.subtitle.setText(labels.get(position));
        holder.itemView.setOnClickListener(v -> listener.showQuestion(question, questions, questions.indexOf(question)));
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }
}
