package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.QuizQuestionResponseModel;
import com.appx.core.model.QuizQuestionsModel;
import com.defence.zone.R;

import java.util.List;

/**
 * The questions of a finished quiz with the answer given and the right one; a tap opens the full
 * solution of the question in containerId.
 */
public final class SolutionAdapter extends RecyclerView.Adapter<SolutionAdapter.ViewHolder> {
    public final FragmentManager fragmentManager;
    public final int containerId;
    public final List<QuizQuestionsModel> questions;
    public final List<QuizQuestionResponseModel> attempts;

    public SolutionAdapter(FragmentManager fragmentManager, int containerId, List<QuizQuestionsModel> questions,
                           List<QuizQuestionResponseModel> attempts) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.questions = questions;
        this.attempts = attempts;
    }

    /** The text of option ("1".."5") of question, or "" when there is none. */
    public static String optionText(QuizQuestionsModel question, String option) {
        if (option == null) return "";
        switch (option) {
            case "1": return question.getOption1();
            case "2": return question.getOption2();
            case "3": return question.getOption3();
            case "4": return question.getOption4();
            case "5": return question.getOption5();
            default: return "";
        }
    }

    /** The option given to question in attempts, or null when it was not answered. */
    public static String answerGiven(QuizQuestionsModel question, List<QuizQuestionResponseModel> attempts) {
        if (attempts == null) return null;
        for (QuizQuestionResponseModel attempt : attempts) {
            if (question.getId() != null && question.getId().equals(attempt.getQid()) && !"0".equals(attempt.getOption())) {
                return attempt.getOption();
            }
        }
        return null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_solution_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        QuizQuestionsModel question = questions.get(position);
        holder.question.setText((position + 1) + ". " + question.getQuestion());
        String given = answerGiven(question, attempts);
        android.content.Context context = holder.itemView.getContext();
        holder.answers.setText(context.getString(R.string.your_answer_is,
                given == null ? context.getString(R.string.not_answered) : optionText(question, given))
                + "\n" + context.getString(R.string.correct_answer_is, optionText(question, question.getAnswer())));
        holder.itemView.setOnClickListener(new com.amplifyframework.devmenu.ClickActionListener(holder, 22));
    }

    @Override
    public int getItemCount() {
        return questions == null ? 0 : questions.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final SolutionAdapter outer;
        public final TextView question;
        public final TextView answers;

        public ViewHolder(SolutionAdapter outer, View view) {
            super(view);
            this.outer = outer;
            question = view.findViewById(R.id.solution_question);
            answers = view.findViewById(R.id.solution_answers);
        }

        /** The row's place in the list. */
        public int g() {
            return getAdapterPosition();
        }
    }
}
