package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.QuickLinkDataModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ClickDispatcher5;

/** The quick links; a tap opens the link through the quick-links screen. */
public class QuickLinksAdapter extends RecyclerView.Adapter<QuickLinksAdapter.LinkHolder> {
    public final Activity activity;
    public final List<QuickLinkDataModel> items = new ArrayList<>();

    public QuickLinksAdapter(Activity activity) {
        this.activity = activity;
    }

    public void addItems(List<QuickLinkDataModel> links) {
        items.addAll(links);
        k();
    }

    /** The list changed as a whole: shows it again. */
    public void k() {
        notifyDataSetChanged();
    }

    @Override
    public LinkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LinkHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quick_link, parent, false));
    }

    @Override
    public void onBindViewHolder(LinkHolder holder, int position) {
        QuickLinkDataModel link = items.get(position);
        holder.title.setText(link.getTitle());
        holder.itemView.setOnClickListener(new ClickDispatcher5(this, link, 25));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class LinkHolder extends RecyclerView.ViewHolder {
        final TextView title;

        LinkHolder(View view) {
            super(view);
            title = view.findViewById(R.id.quick_link_title);
        }
    }
}
