/*
 * Lists note categories as tappable rows with alternating white and grey backgrounds. The hosting
 * activity doubles as the click target: the constructor casts it to NoteCategoryView, and each
 * row's layout gets a ClickDispatcher3 built from this adapter and the row's model.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.NoteCategoryView;
import app.listeners.ClickDispatcher3;
import com.appx.core.model.NoteCategoryModel;
import com.defence.zone.R;
import app.binding.NoteCategoryBinding;

import java.util.List;

public final class NoteCategoryAdapter extends RecyclerView.Adapter {
    public List<NoteCategoryModel> categories;
    public NoteCategoryView listener;
    public Activity activity;

    public NoteCategoryAdapter(Activity activity, List<NoteCategoryModel> categories) {
        this.categories = categories;
        this.activity = activity;
        // The activity passed in must implement NoteCategoryView, otherwise construction fails
        // with ClassCastException.
        this.listener = (NoteCategoryView) activity;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoteCategoryViewHolder viewHolder = (NoteCategoryViewHolder) holder;
        // Even positions get white and odd ones grey, so positions 0, 1, 2 show white, grey,
        // white; the colour is set on every bind, so a recycled row takes the stripe of its new
        // position.
        NoteCategoryModel model = categories.get(position);
        ((TextView) viewHolder.binding.categoryText).setText(model.getCategory());
        ((LinearLayout) viewHolder.binding.categoryLayout).setOnClickListener(new ClickDispatcher3(this, model, 23));
        ((LinearLayout) viewHolder.binding.categoryLayout).setBackgroundColor(activity
                .getResources().getColor((position % 2 == 0) ?
                        R.color.white : R.color.background_list_grey));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        return new NoteCategoryViewHolder(NoteCategoryBinding.bind(layoutInflater.inflate(R.layout.element_note_categorized, parent, false)));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static final class NoteCategoryViewHolder extends RecyclerView.ViewHolder {
        public NoteCategoryBinding binding;

        public NoteCategoryViewHolder(NoteCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
