package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.QuizQuestionResponseModel;
import com.appx.core.model.QuizQuestionsModel;
import com.defence.zone.R;

import java.util.List;

import app.ui.QuizFragment;

/**
 * The strip of question numbers above a quiz: the question on screen, the answered and the skipped
 * ones are marked; a tap moves the quiz to that question.
 */
public final class QuizNavigationAdapter extends RecyclerView.Adapter<QuizNavigationAdapter.ViewHolder> {
    public final Context context;
    public final QuizFragment fragment;
    public final List<QuizQuestionsModel> questions;
    public final List<QuizQuestionResponseModel> answers;
    public final QuizQuestionsModel current;

    public QuizNavigationAdapter(Context context, QuizFragment fragment, List<QuizQuestionsModel> questions,
                                 List<QuizQuestionResponseModel> answers, QuizQuestionsModel current) {
        this.context = context;
        this.fragment = fragment;
        this.questions = questions;
        this.answers = answers;
        this.current = current;
    }

    /** Redraws every number. */
    public void k() {
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_navigation_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        QuizQuestionsModel question = questions.get(position);
        holder.number.setText(String.valueOf(position + 1));
        String option = null;
        for (QuizQuestionResponseModel answer : answers) {
            if (question.getId() != null && question.getId().equals(answer.getQid())) option = answer.getOption();
        }
        if (current != null && question.getId() != null && question.getId().equals(current.getId())) {
            holder.number.setBackgroundResource(R.drawable.selected_button);
        } else if (option == null) {
            holder.number.setBackgroundResource(R.drawable.options_button_selector);
        } else if ("0".equals(option)) {
            holder.number.setBackgroundResource(R.drawable.red_button_normal);
        } else {
            holder.number.setBackgroundResource(R.drawable.green_button_normal);
        }
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            if (at != RecyclerView.NO_POSITION) fragment.setCurrentQuestion(questions.get(at), at);
        });
    }

    @Override
    public int getItemCount() {
        return questions == null ? 0 : questions.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView number;

        public ViewHolder(View view) {
            super(view);
            number = (TextView) view;
        }
    }
}
