package app.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.FeaturedDiscountDataModel;

import java.util.ArrayList;
import java.util.List;

import app.callback.FeaturedDiscountView;
import app.listeners.ClickDispatcher3;

/** A course's featured discounts (offers); a tap on one applies it to the purchase (listener). */
public final class FeaturedDiscountHandler extends RecyclerView.Adapter<TextRowHolder> {
    public final FeaturedDiscountView listener;
    private final List<FeaturedDiscountDataModel> discounts;

    public FeaturedDiscountHandler(FeaturedDiscountView listener, List<FeaturedDiscountDataModel> discounts) {
        this.listener = listener;
        this.discounts = discounts == null ? new ArrayList<>() : discounts;
    }

    @Override
    public TextRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextRowHolder(TextRowHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(TextRowHolder holder, int position) {
        FeaturedDiscountDataModel discount = discounts.get(position);
        holder.show(ItemText.of(discount, "title", "coupon_code", "couponCode"), ItemText.of(discount, "description", "coupon_message"), null);
        holder.itemView.setOnClickListener(new ClickDispatcher3(this, discount, 9));
    }

    @Override
    public int getItemCount() {
        return discounts.size();
    }
}
