package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.FAQDataModel;

import java.util.ArrayList;
import java.util.List;

/** A course's FAQs: each question, with its answer shown under it once tapped. */
public final class FaqAdapter extends RecyclerView.Adapter<TextRowHolder> {
    private final List<FAQDataModel> faqs = new ArrayList<>();

    public void addFaqs(List<FAQDataModel> list) {
        int start = faqs.size();
        faqs.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public TextRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextRowHolder(TextRowHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(TextRowHolder holder, int position) {
        FAQDataModel faq = faqs.get(position);
        holder.show(ItemText.of(faq, "question"), ItemText.of(faq, "answer"), null);
        holder.subtitle.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(view -> holder.subtitle.setVisibility(
                holder.subtitle.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
    }

    @Override
    public int getItemCount() {
        return faqs.size();
    }
}
