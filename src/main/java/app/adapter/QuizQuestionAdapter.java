package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.QuizQuestionsModel;
import com.defence.zone.R;

import java.util.List;

import app.listeners.ActionClickListener;

/** The questions of a finished quiz that have a solution video, each with a button that plays it. */
public final class QuizQuestionAdapter extends RecyclerView.Adapter<QuizQuestionAdapter.ViewHolder> {
    /** The listener's kind that plays a question's solution video (ActionClickListener's default). */
    static final int PLAY_SOLUTION_VIDEO = 29;

    public final Context context;
    public final List<QuizQuestionsModel> questions;

    public QuizQuestionAdapter(Context context, List<QuizQuestionsModel> questions) {
        this.context = context;
        this.questions = questions;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_solution_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        QuizQuestionsModel question = questions.get(position);
        holder.question.setText(question.getQuestion());
        holder.answers.setVisibility(View.GONE);
        holder.video.setVisibility(View.VISIBLE);
        holder.video.setOnClickListener(new ActionClickListener(this, question, PLAY_SOLUTION_VIDEO));
    }

    @Override
    public int getItemCount() {
        return questions == null ? 0 : questions.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView question;
        public final TextView answers;
        public final Button video;

        public ViewHolder(View view) {
            super(view);
            question = view.findViewById(R.id.solution_question);
            answers = view.findViewById(R.id.solution_answers);
            video = view.findViewById(R.id.solution_video);
        }
    }
}
