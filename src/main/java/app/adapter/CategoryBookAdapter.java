/*
 * Shows one card per book category with its name. Each card gets a CategoryClickListener carrying
 * this adapter and the row position, with mode 1. The list is kept by reference, so the item count
 * follows any change made to it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CategoryBookListener;
import app.listeners.CategoryClickListener;
import com.appx.core.model.CategorizedBookDataModel;
import com.defence.zone.R;

import java.util.List;

public final class CategoryBookAdapter extends RecyclerView.Adapter {
    public final List<CategorizedBookDataModel> categories;
    public final CategoryBookListener categoryListener;

    public CategoryBookAdapter(List<CategorizedBookDataModel> list, CategoryBookListener categoryBookListener) {
        this.categories = list;
        this.categoryListener = categoryBookListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryBookViewHolder categoryBookViewHolder = (CategoryBookViewHolder) holder;
        categoryBookViewHolder.title.setText(categories.get(position).getCategory());
        // A new listener is set on every bind, so the card reports the position it is currently
        // bound to rather than one from an earlier bind.
        categoryBookViewHolder.card.setOnClickListener(new CategoryClickListener(this, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CategoryBookViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.category_book_item, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }

    /**
     * Holds the card and title views, which are found once for each inflated row.
     */
    public static final class CategoryBookViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView title;

        public CategoryBookViewHolder(View view) {
            super(view);
            this.card = (CardView) view.findViewById(R.id.categorized_book_card);
            this.title = (TextView) view.findViewById(R.id.categorized_book_title);
            ImageView logo = (ImageView) view.findViewById(R.id.categorized_book_logo);
        }
    }
}
