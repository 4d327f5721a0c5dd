package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.DoubtExamDataModel;
import com.appx.core.model.DoubtListDataModel;
import com.defence.zone.R;

import java.util.List;

/** The doubts of a course; each row (a DoubtsHandler) names the exam it was asked for. */
public final class DoubtAdapter extends RecyclerView.Adapter<DoubtsHandler> {
    public final List<DoubtListDataModel> doubts;
    public final DoubtItemListener listener;
    public final List<DoubtExamDataModel> exams;

    /** The screen told what the user does with a doubt. */
    public interface DoubtItemListener {
        void openDoubtComments(DoubtListDataModel doubt);

        void openRecordedVideo(AllRecordModel video);

        void deleteDoubt(String doubtId);
    }

    public DoubtAdapter(List<DoubtListDataModel> doubts, DoubtItemListener listener, List<DoubtExamDataModel> exams) {
        this.doubts = doubts;
        this.listener = listener;
        this.exams = exams;
    }

    @NonNull
    @Override
    public DoubtsHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DoubtsHandler(LayoutInflater.from(parent.getContext()).inflate(R.layout.doubt_item, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(@NonNull DoubtsHandler holder, int position) {
        DoubtListDataModel doubt = doubts.get(position);
        holder.bind(doubt, examName(doubt.getExamId()));
    }

    @Override
    public int getItemCount() {
        return doubts.size();
    }

    private String examName(String examId) {
        if (exams != null) {
            for (DoubtExamDataModel exam : exams) {
                if (exam.getId().equals(examId)) return exam.getExamName();
            }
        }
        return "";
    }
}
