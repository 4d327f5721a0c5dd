package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import java.util.Map;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseUpSellModel;
import com.defence.zone.R;

import java.util.Objects;

/** The upsell items of a course (upsell sheet), each ticked on or off; ticks go to the listener. */
public final class UpSellAdapter extends RecyclerView.Adapter<UpSellAdapter.Holder> {
    public final UpSellListener listener;
    public final CourseModel courseModel;
    /** Ticked items: id to price. */
    public final Map<String, String> selectedItems;
    public final AsyncListDiffer<CourseUpSellModel> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<CourseUpSellModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull CourseUpSellModel a, @NonNull CourseUpSellModel b) {
            return Objects.equals(a.getId(), b.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull CourseUpSellModel a, @NonNull CourseUpSellModel b) {
            return Objects.equals(a.getId(), b.getId()) && Objects.equals(a.getDiscountPrice(), b.getDiscountPrice());
        }
    });

    /** Hears an upsell item ticked on or off; a screen implements one of the two names. */
    public interface UpSellListener {
        default void onUpSellToggled(CourseUpSellModel model, boolean selected, CourseModel course) {
            onUpSellSelectionChanged(model, selected, course);
        }

        default void onUpSellSelectionChanged(CourseUpSellModel model, boolean selected, CourseModel course) {
            onUpSellToggled(model, selected, course);
        }
    }

    public UpSellAdapter(UpSellListener listener, CourseModel courseModel, Map<String, String> selectedItems) {
        this.listener = listener;
        this.courseModel = courseModel;
        this.selectedItems = selectedItems;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final CheckBox check;

        Holder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.c_row_check);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.c_check_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CourseUpSellModel model = differ.getCurrentList().get(position);
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setText("+ ₹ " + model.getDiscountPrice());
        holder.check.setChecked(selectedItems.containsKey(model.getId()));
        holder.check.setOnCheckedChangeListener((button, checked) -> {
            if (checked) selectedItems.put(model.getId(), model.getDiscountPrice());
            else selectedItems.remove(model.getId());
            listener.onUpSellToggled(model, checked, courseModel);
        });
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
}
