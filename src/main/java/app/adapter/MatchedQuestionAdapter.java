package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.MatchedQuestion;
import com.defence.zone.R;

import app.listeners.ClickDispatcher;

/** The strip of question numbers of a test result, coloured by outcome; a tap opens that question's solution. */
public final class MatchedQuestionAdapter extends ListAdapter<Object, MatchedQuestionAdapter.ViewHolder> {
    public final QuestionClickListener listener;

    /** Told which question was tapped. */
    public interface QuestionClickListener {
        void onQuestionClick(MatchedQuestion question);
    }

    public MatchedQuestionAdapter(QuestionClickListener listener) {
        super(new MatchedQuestionDiffCallback());
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_navigation_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MatchedQuestion question = (MatchedQuestion) getItem(position);
        holder.number.setText(question.getQuestionNumber());
        String result = question.getResult();
        holder.number.setBackgroundResource("correct".equals(result) ? R.drawable.green_button_normal
                : "incorrect".equals(result) ? R.drawable.red_button_normal : R.drawable.options_button_selector);
        holder.number.setOnClickListener(new ClickDispatcher(this, question, 19));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView number;

        public ViewHolder(TextView number) {
            super(number);
            this.number = number;
        }
    }
}
