package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ClickActionListener;
import com.appx.core.model.ExamSpecialModel;
import com.defence.zone.R;

import java.util.List;

import app.binding.ExamSpecialItemBinding;
import app.binding.ExamSpecialItemBindingImpl;
import app.util.AppUtils;

/** Exam-special videos as cards (banner, title, views, date); a card plays its video. */
public final class ExamSpecialAdapter extends RecyclerView.Adapter<ExamSpecialAdapter.ViewHolder> {
    public final Context context;
    public final List<ExamSpecialModel> examList;
    public final ExamSpecialListener listener;

    public ExamSpecialAdapter(Context context, List<ExamSpecialModel> examList, ExamSpecialListener listener) {
        this.context = context;
        this.examList = examList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new ExamSpecialItemBindingImpl(LayoutInflater.from(context).inflate(R.layout.exam_special_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExamSpecialModel model = examList.get(position);
        holder.binding.setModel(model);
        AppUtils.loadThumbnail(context, holder.binding.thumbnailView, model.getLink());
    }

    @Override
    public int getItemCount() {
        return examList.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ExamSpecialAdapter outer = ExamSpecialAdapter.this;
        public final ExamSpecialItemBinding binding;

        public ViewHolder(ExamSpecialItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.cardView.setOnClickListener(new ClickActionListener(this, 23));
            binding.playButton.setOnClickListener(new ClickActionListener(this, 23));
        }

        /** The holder's position in the list. */
        public int g() {
            return getAdapterPosition();
        }
    }

    public interface ExamSpecialListener {
        void onExamSpecialClick(ExamSpecialModel model);
    }
}
