package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.QuizTestSeriesDataModel;
import com.defence.zone.R;

import java.util.List;

import app.listeners.ActionClickListener4;
import app.util.AppUtils;

/** The quiz test series on QuizTestFragment; a tap opens the series' tests. */
public final class QuizTestSeriesHolder extends RecyclerView.Adapter<TestSeriesPresenter.ViewHolder> {
    public final Fragment fragment;
    public final List<QuizTestSeriesDataModel> items;

    public QuizTestSeriesHolder(Fragment fragment, List<QuizTestSeriesDataModel> items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public TestSeriesPresenter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestSeriesPresenter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.e_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(TestSeriesPresenter.ViewHolder holder, int position) {
        QuizTestSeriesDataModel series = items.get(position);
        AppUtils.loadImage(holder.itemView.getContext(), holder.image, series.getLogo());
        holder.title.setText(series.getTitle());
        holder.subtitle.setText(series.getExamName());
        holder.itemView.setOnClickListener(new ActionClickListener4(this, series, 27));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
