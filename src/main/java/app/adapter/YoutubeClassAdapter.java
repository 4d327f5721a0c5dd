package app.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.b_2;
import com.appx.core.model.YoutubeClassStudyModel;

import java.util.ArrayList;
import java.util.List;

/** The subjects of a free-class exam; a tap on one lists its topics. */
public final class YoutubeClassAdapter extends RecyclerView.Adapter<TextRowHolder> {
    public final Context context;
    public final String examId;
    private final List<YoutubeClassStudyModel> subjects;

    public YoutubeClassAdapter(Context context, String examId, List<YoutubeClassStudyModel> subjects) {
        this.context = context;
        this.examId = examId;
        this.subjects = subjects == null ? new ArrayList<>() : subjects;
    }

    @Override
    public TextRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextRowHolder(TextRowHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(TextRowHolder holder, int position) {
        YoutubeClassStudyModel subject = subjects.get(position);
        holder.show(ItemText.of(subject, "subjectname", "subject_name"), null, null);
        holder.itemView.setOnClickListener(new b_2(this, subject, 17));
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }
}
