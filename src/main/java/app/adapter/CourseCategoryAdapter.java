package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.model.CourseCategoryItem;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener5;
import app.listeners.ClickDispatcher;
import app.ui.CourseCategoryFragment;
import app.ui.CourseCategoryHost;
import app.util.AppUtils;

/**
 * Exam categories, one row each. A tap opens the category: its Google-Drive courses on the
 * Google-Drive screen (CourseCategoryFragment), its sub-categories in a category list there
 * (CourseCategoryHost), or else its course list (CategorizedCourseActivity).
 */
public final class CourseCategoryAdapter extends RecyclerView.Adapter<CourseCategoryAdapter.CategoryHolder> {
    public final Context activity;
    public final CategoryListener listener;
    private final List<CourseCategoryItem> categories;

    public CourseCategoryAdapter(Context activity, List<CourseCategoryItem> categories, CategoryListener listener) {
        this.activity = activity;
        this.categories = categories == null ? new ArrayList<>() : categories;
        this.listener = listener;
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.course_category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {
        CourseCategoryItem category = categories.get(position);
        holder.name.setText(category.getExamCategory());
        AppUtils.loadImage(activity, holder.logo, category.getLogo());
        View.OnClickListener open;
        if (listener instanceof CourseCategoryFragment) {
            open = new ClickDispatcher(this, category, 7);
        } else if (listener instanceof CourseCategoryHost && activity instanceof GoogleDriveCourseActivity) {
            open = new ActionClickListener5(this, category, 8);
        } else {
            open = new ActionClickListener(this, category, 17);
        }
        holder.itemView.setOnClickListener(open);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /** The screen that lists the categories. */
    public interface CategoryListener {
    }

    public static final class CategoryHolder extends RecyclerView.ViewHolder {
        final ImageView logo;
        final TextView name;

        CategoryHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.category_logo);
            name = itemView.findViewById(R.id.category_name);
        }
    }
}
