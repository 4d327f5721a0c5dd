/*
 * Lists upcoming live classes with the upcomingmycourserow layout, bound through
 * CourseHomeBinding. Each row shows the title, and a thumbnail taken from its URL or, when that is
 * empty, from a frame of the file link. It also shows a live_at line with the scheduled time, an
 * alternating background, a watch action and, when a usable link exists, a PDF action.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.LiveVideoModel;
import com.defence.zone.R;

import app.binding.CourseHomeBinding;
import app.util.AppUtils;

import java.util.List;

public final class UpcomingAdapter extends RecyclerView.Adapter<UpcomingAdapter.UpcomingViewHolder> {

    public List<LiveVideoModel> items;
    public Context context;

    public UpcomingAdapter(Context context, List<LiveVideoModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public UpcomingAdapter.UpcomingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.upcomingmycourserow, parent, false);
        return new UpcomingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UpcomingAdapter.UpcomingViewHolder holder, int position) {
        LiveVideoModel model = items.get(position);
        ((TextView) holder.binding.title).setText(model.getTitle());
        if (!AppUtils.isNullOrEmpty(model.getThumbnail())) {
            AppUtils.loadImage(context, (ImageView) holder.binding.thumbnail, model.getThumbnail());
        } else {
            AppUtils.loadVideoThumbnail(context, (ImageView) holder.binding.thumbnail, model.getFileLink());
        }
        // Even positions get #FCFCFC and odd ones #F5F5F5; position 4 gives 0, so its row is
        // #FCFCFC.
        switch (position % 2) {
            case 0: {
                ((LinearLayout) holder.binding.row).setBackgroundColor(Color.parseColor("#FCFCFC"));
                break;
            }
            case 1: {
                ((LinearLayout) holder.binding.row).setBackgroundColor(Color.parseColor("#F5F5F5"));
                break;
            }
        }

        // The live_at string and the date text are joined by one space. For example, if live_at
        // reads "Live at", the row shows "Live at" followed by a space and the date.
        holder.binding.date.setText(context.getResources().getString(R.string.live_at) + " " + model.getDateAndTime());
        ((LinearLayout) holder.binding.watch).setOnClickListener(new com.amplifyframework.devmenu.ClickActionListener(this, 27));
        // A PDF link counts only if it is non-null, not "0" and not empty. The null test comes
        // first so the later tests can call methods on it.
        if (model.getPdfLink() != null && !"0".equals(model.getPdfLink()) && !model.getPdfLink().isEmpty()) {
            holder.binding.viewPdf.setVisibility(View.VISIBLE);
            holder.binding.viewPdf.setOnClickListener(new com.amplifyframework.devmenu.b_2(this, model, 20));

        } else {
            // INVISIBLE, unlike GONE, keeps the label's space in the layout.
            holder.binding.viewPdf.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class UpcomingViewHolder extends RecyclerView.ViewHolder {

        public CourseHomeBinding binding;

        public UpcomingViewHolder(View itemView) {
            super(itemView);
            // The views come from CourseHomeBinding.bind on the inflated row and are reused on
            // every bind of this holder.
            binding = CourseHomeBinding.bind(itemView);
        }
    }
}
