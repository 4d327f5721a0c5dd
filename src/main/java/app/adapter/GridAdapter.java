/*
 * Shows a grid of items, each with a name and an image loaded through Glide. Each card tap goes to
 * DispatchingClickListener with mode 5, along with this adapter and the item. The adapter keeps a
 * GridClickListener, which receives an item id as a string.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.GridModel;
import com.bumptech.glide.Glide;
import com.defence.zone.R;
import app.view.ViewFinder;

import java.util.List;

public final class GridAdapter extends RecyclerView.Adapter {
    public final GridClickListener listener;

    public final List<GridModel> items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public interface GridClickListener {
        void onItemClicked(String itemId);
    }

    public GridAdapter(GridClickListener listener, List<? extends GridModel> items) {
        super();
        this.listener=listener;
        // The unchecked cast is fine only because the list is just read from. Adding to it through
        // this field could put the wrong subtype into the caller's list.
        this.items=(List<GridModel>) items;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GridViewHolder gridViewHolder=(GridViewHolder) holder;
        GridModel item=(GridModel) this.items.get(position);
        androidx.fragment.app.e0_2 binding=gridViewHolder.binding;
        ((TextView) binding.d).setText(item.getName());
        // Glide is bound to the card view, so the load is tied to that view's lifecycle.
        Glide.with(binding.j()).load(item.getImage()).into((ImageView) binding.c);
        binding.j().setOnClickListener(new DispatchingClickListener(this, item, 5));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GridViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.study_pass_item_layout, parent, false));
    }

    public final class GridViewHolder extends RecyclerView.ViewHolder {

        public final androidx.fragment.app.e0_2 binding;

        /**
         * The icon view is looked up first, then the text. A missing view throws
         * NullPointerException naming the missing resource. The root must be a CardView.
         */
        public GridViewHolder(View view) {
            super(view);
            View findChildViewById=ViewFinder.findChildViewById(view, com.razorpay.R.id.icon);
            if (findChildViewById != null) {
                View findChildViewById2=ViewFinder.findChildViewById(view, com.razorpay.R.id.text);
                if (findChildViewById2 != null) {
                    this.binding=new androidx.fragment.app.e0_2((CardView) view, (ImageView) findChildViewById, (TextView) findChildViewById2, 3);
                    return;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.razorpay.R.id.text)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.razorpay.R.id.icon)));
        }
    }
}
