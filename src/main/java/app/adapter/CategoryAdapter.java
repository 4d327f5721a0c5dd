/*
 * Shows exam categories as a list of cards, each with a round logo and the category name.
 * onCreateViewHolder inflates element_exam_categories, and CategoryViewHolder looks up its card,
 * title and logo views once. onBindViewHolder then fills those views for a position and puts a
 * ClickDispatcher3 on the card.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher3;

import com.appx.core.model.CourseCategoryItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.defence.zone.R;

import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public final List<CourseCategoryItem> categories;
    public final ExamCategoryPagerHolder clickListener;

    public interface ExamCategoryPagerHolder {
    }

    public CategoryAdapter(List<CourseCategoryItem> list, ExamCategoryPagerHolder examCategoryPagerHolder) {
        this.categories = list;
        this.clickListener = examCategoryPagerHolder;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
        // Glide loads the logo with a circle crop. app_logo is shown while the image loads and
        // again if loading fails.
        CourseCategoryItem category = this.categories.get(position);
        ((RequestBuilder) Glide.with(categoryHolder.itemView.getContext()).load(category.getLogo())
                .apply(((r4.h_2) r4.h_2.circleCropTransform().placeholder(R.drawable.app_logo)).error(R.drawable.app_logo))
                .diskCacheStrategy(b4.l_2.a)).into(categoryHolder.logoView);
        categoryHolder.titleText.setText(category.getExamCategory());
        // The listener gets the adapter, the bound category and the code 6. A new one is made on
        // each bind, so a recycled card never keeps the previous row's category.
        categoryHolder.cardView.setOnClickListener(new ClickDispatcher3(this, category, 6));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself. The parent is
        // still passed so the layout root's parameters are applied.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_exam_categories, viewGroup, false);
        return new CategoryViewHolder(view);
    }

    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final TextView titleText;
        public final ImageView logoView;

        public CategoryViewHolder(View val) {
            super(val);
            this.cardView = (CardView) val.findViewById(R.id.topicrowcard);
            this.titleText = (TextView) val.findViewById(R.id.textviewtopic);
            this.logoView = (ImageView) val.findViewById(R.id.logo);
        }
    }
}
