package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.i_2;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.SocialHelpModel;
import com.defence.zone.R;

import java.util.List;

import app.listeners.ActionClickListener6;

/** The ways to reach support (mail, phone, links); a tap opens the chosen one. */
public class SocialHelpAdapter extends RecyclerView.Adapter<SocialHelpAdapter.HelpHolder> {
    private final List<SocialHelpModel> items;

    public SocialHelpAdapter(List<SocialHelpModel> items) {
        this.items = items;
    }

    @Override
    public HelpHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_social_help, parent, false);
        return new HelpHolder(new i_2(view, view.findViewById(R.id.social_help_type), view.findViewById(R.id.social_help_text), 1));
    }

    @Override
    public void onBindViewHolder(HelpHolder holder, int position) {
        SocialHelpModel item = items.get(position);
        ((TextView) holder.binding.c).setText(String.valueOf(item.getType()));
        ((TextView) holder.binding.d).setText(item.getText());
        holder.binding.b.setOnClickListener(new ActionClickListener6(item, holder.binding, this, 12));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class HelpHolder extends RecyclerView.ViewHolder {
        final i_2 binding;

        HelpHolder(i_2 binding) {
            super(binding.b);
            this.binding = binding;
        }
    }
}
