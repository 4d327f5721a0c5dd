/*
 * Shows store products in a list that can also hold loading rows. A null entry in products is a
 * placeholder: getItemViewType reports it as type 1, and it is inflated from the loading layout. A
 * real product gets a card with its title, its image, a demo button shown only when a demo PDF
 * exists, a buy button with store-configured text, and a share area. The share area's visibility
 * depends on the hosting activity. The click handlers for demo, buy, card and share are each built
 * from this adapter and the bound position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.HomeStoreActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TeachersActivity;
import com.appx.core.model.ProductDataItem;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.callback.ProductClickListener;
import app.config.StoreConfig;
import app.listeners.CategoryClickListener;
import app.listeners.ClickDispatcher6;
import listeners.ItemClickListener;
import app.listeners.PositionClickListener;
import app.util.AppUtils;

public final class StoreProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May contain null entries as loading placeholders. The constructor that takes a list keeps
     * the caller's list itself.
     */
    public List<ProductDataItem> products;
    /**
     * Null unless the constructor that takes a ProductClickListener is used.
     */
    public ProductClickListener listener;
    public final Context context;

    public StoreProductAdapter(List<ProductDataItem> namelist, Context context) {
        this.products = namelist;
        this.context = context;
        this.listener = null;
    }

    public StoreProductAdapter(Context context, ProductClickListener productClickListener) {
        this.products = new ArrayList<>();
        this.context = context;
        this.listener = productClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 is a real product. Every other type gets the empty loading row, and
        // getItemViewType only ever produces 1.
        if (viewType == 0) {
            return new ProductViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.element_store_product, parent, false)
            );
        }

        return new LoadingViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false)
        );
    }

    /**
     * Starts with an empty list and leaves listener null.
     */
    public StoreProductAdapter(Context context) {
        this.context = context;
        this.products = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Null items are loading placeholders and have nothing to bind
        if (getItemViewType(position) != 1) {
            ProductViewHolder viewHolder = (ProductViewHolder) holder;
            viewHolder.title.setText(products.get(position).getTitle());
            String image = products.get(position).getImage();
            AppUtils.loadImage(context, viewHolder.image, image);

            // Demo visibility is set in both branches because a recycled holder may carry the
            // previous row's state.
            if (AppUtils.isEmpty(products.get(position).getDemoPdf())) {
                viewHolder.demoButton.setVisibility(View.GONE);
            } else {
                viewHolder.demoButton.setVisibility(View.VISIBLE);
            }
            // Each handler captures the position at bind time. After items are inserted or
            // removed, the adapter must be notified so rows rebind with current positions.
            viewHolder.demoButton.setOnClickListener(new ClickDispatcher6(this, position, 3));

            viewHolder.buyButton.setText(StoreConfig.getBuyText());
            viewHolder.buyButton.setOnClickListener(new PositionClickListener(this, position, 3));
            viewHolder.card.setOnClickListener(new ItemClickListener(this, position, 3));
            viewHolder.shareLayout.setOnClickListener(new CategoryClickListener(this, position, 3));
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final ImageView image;

        public final Button buyButton;
        public final Button demoButton;
        public final LinearLayout shareLayout;

        public final CardView card;

        public ProductViewHolder(View view) {
            super(view);

            // Views are looked up with findViewById and not checked, so a layout missing one of
            // them leaves that field null.
            this.card = (CardView) view.findViewById(R.id.cardLayout);
            this.image = (ImageView) view.findViewById(com.razorpay.R.id.image);
            this.title = (TextView) view.findViewById(com.razorpay.R.id.title);
            this.buyButton = (Button) view.findViewById(R.id.buyButton);
            this.demoButton = (Button) view.findViewById(R.id.demo);
            this.shareLayout = (LinearLayout) view.findViewById(R.id.share_layout);

            // In StudyMaterialActivity the share area shows only when StoreConfig enables sharing.
            // It is hidden in TeachersActivity and HomeStoreActivity, and left as inflated for any
            // other context.
            if (context instanceof StudyMaterialActivity) {
                if (StoreConfig.isShareEnabled()) {
                    shareLayout.setVisibility(View.VISIBLE);
                } else {
                    shareLayout.setVisibility(View.GONE);
                }
            } else if (context instanceof TeachersActivity) {
                shareLayout.setVisibility(View.GONE);
            } else if (context instanceof HomeStoreActivity) {
                shareLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holder for null placeholder entries. It keeps no views and nothing is bound to it.
     */
    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry maps to 1 (loading) and anything else to 0 (product). The position must lie
        // within the list.
        return products.get(position) == null ? 1 : 0;
    }
}
