package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestSeriesModel;
import com.defence.zone.R;

import java.util.List;

import app.callback.DynamicLinkView;
import app.callback.PageRangeView;
import app.callback.TestSeriesView;
import app.util.AppUtils;

/** The live test series: logo, title and price; a row opens the series, Buy purchases it, share links it. */
public final class TestSeriesPresenter extends RecyclerView.Adapter<TestSeriesPresenter.ViewHolder> {
    public final PurchaseListener purchaseListener;
    public final PageRangeView pageRangeView;
    public final TestSeriesView view;
    public final DynamicLinkView dynamicLinkView;
    public final List<TestSeriesModel> items;

    /** What the screen listing the series does for them. */
    public interface PurchaseListener {
        void onPurchase(TestSeriesModel model);

        void refreshTestSeries();

        void onLoadFinished();
    }

    public TestSeriesPresenter(PurchaseListener purchaseListener, PageRangeView pageRangeView, TestSeriesView view,
                               DynamicLinkView dynamicLinkView, List<TestSeriesModel> items) {
        this.purchaseListener = purchaseListener;
        this.pageRangeView = pageRangeView;
        this.view = view;
        this.dynamicLinkView = dynamicLinkView;
        this.items = items;
    }

    /** Redraws every row. */
    public void k() {
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.e_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TestSeriesModel model = items.get(position);
        AppUtils.loadImage(holder.itemView.getContext(), holder.image, model.getLogo());
        holder.title.setText(model.getTitle());
        holder.subtitle.setText("₹ " + model.getOfferPrice());
        holder.share.setVisibility(View.VISIBLE);
        holder.share.setOnClickListener(new ActionClickListener(this, model, 1));
        holder.action.setVisibility(View.VISIBLE);
        holder.action.setText(R.string.buy);
        holder.action.setOnClickListener(v -> purchaseListener.onPurchase(model));
        holder.itemView.setOnClickListener(v -> view.showTestSeries(model));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView subtitle;
        public final ImageView share;
        public final Button action;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.row_image);
            title = view.findViewById(R.id.row_title);
            subtitle = view.findViewById(R.id.row_subtitle);
            share = view.findViewById(R.id.row_share);
            action = view.findViewById(R.id.row_action);
        }
    }
}
