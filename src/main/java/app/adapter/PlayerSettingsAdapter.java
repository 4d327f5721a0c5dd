/*
 * Lists player setting options as text rows, with a tick image on the row at selectedPosition and
 * the image cleared on all others. The showChecks flag, fixed at construction, makes every row use
 * view type 1 (CheckedItemViewHolder) or 0 (PlainItemViewHolder). Both holder kinds inflate the
 * same layout and bind the same way; they differ only in the click listener attached, which is
 * given this adapter and the row's text.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.i_2;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher5;
import com.bumptech.glide.Glide;
import com.defence.zone.R;

import java.util.List;

public final class PlayerSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final SettingsCallback callback;
    public final List<String> items;
    /**
     * Index of the row that gets the tick. It is final, so the tick's position stays fixed for
     * this adapter's life.
     */
    public final int selectedPosition;
    /**
     * View type given to every row when showChecks is true; 0 is used otherwise.
     */
    public final int selectedType = 1;
    public final boolean showChecks;

    public interface SettingsCallback {
    }

    public final class CheckedItemViewHolder extends RecyclerView.ViewHolder {
        public final i_2 binding;

        public CheckedItemViewHolder(View itemView) {
            super(itemView);
            this.binding = i_2.a(itemView);
        }
    }

    public final class PlainItemViewHolder extends RecyclerView.ViewHolder {
        public final i_2 binding;

        public PlainItemViewHolder(View itemView) {
            super(itemView);
            this.binding = i_2.a(itemView);
        }
    }

    public PlayerSettingsAdapter(List<String> list, int i, boolean z, SettingsCallback settingsCallback) {
        this.items = list;
        this.selectedPosition = i;
        this.showChecks = z;
        this.callback = settingsCallback;
    }

    @Override
    public final int getItemViewType(int i) {
        // The type depends only on showChecks and never on the position, so one list holds one
        // holder kind. For example, showChecks true gives type 1 for every row.
        return this.showChecks ? this.selectedType : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof CheckedItemViewHolder) {
            String str = (String) this.items.get(i);
            i_2 binding = ((CheckedItemViewHolder) holder).binding;
            // The tick is loaded only at the selected index and the image is cleared on every
            // other row, so a recycled holder never carries the tick to another position.
            if (this.selectedPosition == i) {
                Glide.with(binding.b().getContext()).load(Integer.valueOf(R.drawable.ic_tick)).into((ImageView) binding.c);
            } else {
                ((ImageView) binding.c).setImageDrawable(null);
            }
            ((TextView) binding.d).setText(str);
            binding.b().setOnClickListener(new com.amplifyframework.devmenu.b_2(this, str, 29));
            return;
        }
        String str2 = (String) this.items.get(i);
        i_2 binding2 = ((PlainItemViewHolder) holder).binding;
        if (this.selectedPosition == i) {
            Glide.with(binding2.b().getContext()).load(Integer.valueOf(R.drawable.ic_tick)).into((ImageView) binding2.c);
        } else {
            ((ImageView) binding2.c).setImageDrawable(null);
        }
        ((TextView) binding2.d).setText(str2);
        binding2.b().setOnClickListener(new ClickDispatcher5(this, str2, 24));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Both branches inflate player_settings_item_layout; only the holder class differs, and
        // with it the click listener chosen at bind time.
        if (i == this.selectedType) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.player_settings_item_layout, viewGroup, false);
            return new CheckedItemViewHolder(itemView);
        }
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.player_settings_item_layout, viewGroup, false);
        return new PlainItemViewHolder(itemView);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
