package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.MyCourseStudyModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ActionClickListener;

/** The subjects of a bought course; a tap on one lists its topics (listener). */
public final class MyCourseStudyAdapter extends RecyclerView.Adapter<TextRowHolder> {
    public final SubjectClickListener listener;
    private final List<MyCourseStudyModel> subjects;

    public MyCourseStudyAdapter(SubjectClickListener listener, List<MyCourseStudyModel> subjects) {
        this.listener = listener;
        this.subjects = subjects == null ? new ArrayList<>() : subjects;
    }

    @Override
    public TextRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextRowHolder(TextRowHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(TextRowHolder holder, int position) {
        MyCourseStudyModel subject = subjects.get(position);
        holder.show(ItemText.of(subject, "subjectname", "subject_name"), null, null);
        holder.itemView.setOnClickListener(new ActionClickListener(this, subject, 26));
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    /** The screen that lists the subjects. */
    public interface SubjectClickListener {
    }
}
