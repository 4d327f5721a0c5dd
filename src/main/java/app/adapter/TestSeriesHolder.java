package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseTestSeriesDataModel;
import com.defence.zone.R;

import java.util.List;

import app.callback.DynamicLinkView;
import app.listeners.ActionClickListener4;
import app.listeners.ActionClickListener5;
import app.ui.CourseTestSeriesFragment;
import app.util.AppUtils;

/** The test series of a course; a row opens the series, share links it. */
public final class TestSeriesHolder extends RecyclerView.Adapter<TestSeriesPresenter.ViewHolder> {
    public final CourseTestSeriesFragment activity;
    public final DynamicLinkView dynamicLinkView;
    public final List<CourseTestSeriesDataModel> items;

    public TestSeriesHolder(CourseTestSeriesFragment activity, DynamicLinkView dynamicLinkView, List<CourseTestSeriesDataModel> items) {
        this.activity = activity;
        this.dynamicLinkView = dynamicLinkView;
        this.items = items;
    }

    @Override
    public TestSeriesPresenter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestSeriesPresenter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.e_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(TestSeriesPresenter.ViewHolder holder, int position) {
        CourseTestSeriesDataModel item = items.get(position);
        AppUtils.loadImage(holder.itemView.getContext(), holder.image, item.getLogo());
        holder.title.setText(item.getTitle());
        holder.subtitle.setVisibility(View.GONE);
        holder.share.setVisibility(View.VISIBLE);
        holder.share.setOnClickListener(new ActionClickListener5(this, item, 11));
        holder.itemView.setOnClickListener(new ActionClickListener4(this, item, 5));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
