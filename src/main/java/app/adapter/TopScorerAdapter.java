/*
 * Shows a ranked list of TopScorerItem rows in a RecyclerView, inflating top_scorer_list_item for
 * each row. The view holder looks up four child views and wraps them in a CardViewHolder, and
 * construction fails with the name of the first missing view. Binding fills rank, name and marks,
 * shows the photo view only when the loaded config enables it, and loads the photo with Glide,
 * using a fixed default icon when the item has none.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.CardViewHolder;
import app.config.AppConfig;
import app.util.AppUtils;

import com.appx.core.model.TopScorerItem;
import com.bumptech.glide.Glide;
import com.defence.zone.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public final class TopScorerAdapter extends RecyclerView.Adapter<TopScorerAdapter.TopScorerViewHolder> {

    /**
     * The context is used for inflating rows; the list is held by reference, so changes to it need
     * the adapter to be notified.
     */
    public Context context;
    public List<TopScorerItem> items;

    public TopScorerAdapter(Context context, List<TopScorerItem> items) {
        this.context = context;
        this.items = items;
    }

    public static final class TopScorerViewHolder extends RecyclerView.ViewHolder {
        public CardViewHolder binding;

        public TopScorerViewHolder(@NonNull View itemView) {
            super(itemView);
            // Remembers which view is being looked up so a missing one can be reported by name
            int id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(itemView, R.id.name);
            if (name != null) {
                id = R.id.photo;
                CircleImageView photo = (CircleImageView) ViewBindings.findChildViewById(itemView, R.id.photo);
                if (photo != null) {
                    id = R.id.s_no;
                    TextView serialNumber = (TextView) ViewBindings.findChildViewById(itemView, R.id.s_no);
                    if (serialNumber != null) {
                        id = R.id.score;
                        TextView score = (TextView) ViewBindings.findChildViewById(itemView, R.id.score);
                        if (score != null) {
                            binding = new CardViewHolder((LinearLayout) itemView, name, photo, serialNumber, score);
                            return;
                        }
                    }
                }
            }
            // Because id is advanced before each lookup, it names the first view that is missing.
            // For example, if name is found but photo is not, id is still R.id.photo and the
            // message reports photo.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public TopScorerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row its layout params while leaving
        // the attach step to RecyclerView.
        View v = LayoutInflater.from(context).inflate(R.layout.top_scorer_list_item, parent, false);
        return new TopScorerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull TopScorerViewHolder holder, int position) {
        TopScorerItem model = items.get(position);
        ((TextView) holder.binding.badge).setText(String.valueOf(model.getRank()));
        holder.binding.title.setText(model.getName());
        ((TextView) holder.binding.subtitle).setText(model.getMarks());

        // The photo is shown only when a config is loaded and its PHOTO_IN_TOP_SCORERS flag is
        // exactly "1". With no config, or any other value, it is hidden.
        boolean imageEnabled = AppConfig.hasConfig() ? "1".equals(AppConfig.getConfig().getTest().getPHOTO_IN_TOP_SCORERS()) : false;
        ((CircleImageView) holder.binding.root).setVisibility(imageEnabled ? View.VISIBLE : View.GONE);
        // An empty or null photo loads the fixed default icon. The image is loaded even when the
        // view is hidden.
        if (AppUtils.isNullOrEmpty(model.getPhoto())) {
            Glide.with(((LinearLayout) holder.binding.container).getContext())
                    .load("https://cdn-icons-png.flaticon.com/128/847/847969.png")
                    .into((CircleImageView) holder.binding.root);
        } else {
            Glide.with(((LinearLayout) holder.binding.container).getContext())
                    .load(model.getPhoto()).into((CircleImageView) holder.binding.root);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never called and items.get is
        // never reached.
        return this.items == null ? 0 : items.size();
    }
}
