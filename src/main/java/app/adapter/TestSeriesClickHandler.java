package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.QuizTestSeriesDataModel;
import com.defence.zone.R;

import java.util.List;

import app.ui.QuizTestSeriesFragment;
import app.util.AppUtils;

/** The quiz test series on QuizTestSeriesFragment; a tap opens the series there. */
public final class TestSeriesClickHandler extends RecyclerView.Adapter<TestSeriesPresenter.ViewHolder> {
    public final QuizTestSeriesFragment fragment;
    public final List<QuizTestSeriesDataModel> items;

    public TestSeriesClickHandler(QuizTestSeriesFragment fragment, List<QuizTestSeriesDataModel> items) {
        this.fragment = fragment;
        this.items = items;
    }

    public void onTestSeriesSelected(QuizTestSeriesDataModel series) {
        fragment.openQuizTestSeries(series);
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
        holder.itemView.setOnClickListener(new DispatchingClickListener(this, series, 2));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
