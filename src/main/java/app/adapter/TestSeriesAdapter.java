/*
 * Binds each test series to a card showing its logo and a scrolling title, with one listener on
 * the card and another on the view button. onCreateViewHolder checks each required child before
 * wrapping them in TestSeriesItemBinding, and onBindViewHolder fills that binding for each
 * position. Both listeners are given this adapter and the bound item.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.TestSeriesItemBinding;
import app.listeners.ClickDispatcher5;
import app.util.AppUtils;
import com.appx.core.model.TestSeriesModel;
import com.defence.zone.R;

import java.util.List;

/**
 * Home-screen test series cards. The list is held by reference, and the context loads the images.
 */
public final class TestSeriesAdapter extends RecyclerView.Adapter {
    public final List<TestSeriesModel> seriesList;
    public final Context context;
    public final TestSeriesListener listener;

    public final class TestSeriesViewHolder extends RecyclerView.ViewHolder {
        public TestSeriesItemBinding binding;

        public TestSeriesViewHolder(TestSeriesItemBinding testSeriesItemBinding) {
            super(testSeriesItemBinding.getRoot());
            this.binding = testSeriesItemBinding;
        }
    }

    /**
     * Declares no methods and is only stored in the listener field.
     */
    public interface TestSeriesListener {
    }

    public TestSeriesAdapter(List<TestSeriesModel> list, Context context, TestSeriesListener testSeriesListener) {
        this.seriesList = list;
        this.context = context;
        this.listener = testSeriesListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestSeriesViewHolder testSeriesViewHolder = (TestSeriesViewHolder) holder;
        TestSeriesModel testSeriesModel = this.seriesList.get(position);
        // The logo loads with the adapter's context, and the title is marked selected so a marquee
        // can scroll.
        AppUtils.loadImage(this.context, (ImageView) testSeriesViewHolder.binding.thumbnail, testSeriesModel.getLogo());
        ((TextView) testSeriesViewHolder.binding.title).setText(testSeriesModel.getTitle());
        ((TextView) testSeriesViewHolder.binding.title).setSelected(true);
        ((CardView) testSeriesViewHolder.binding.card).setOnClickListener(new com.amplifyframework.devmenu.b_2(this, testSeriesModel, 18));
        ((Button) testSeriesViewHolder.binding.viewButton).setOnClickListener(new ClickDispatcher5(this, testSeriesModel, 14));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.horizontal_home_test_series_item, viewGroup, false);
        // The inflated root must itself be a CardView, or this cast fails. It is passed twice, as
        // both the binding's root and its card.
        CardView cardView = (CardView) inflate;
        // missingId is updated before each lookup, so the exception names the first child not
        // found. For example, a missing title reports the title id even though the thumbnail was
        // found.
        int missingId = R.id.thumbnail;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.thumbnail);
        if (imageView != null) {
            missingId = com.razorpay.R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, com.razorpay.R.id.title);
            if (textView != null) {
                missingId = R.id.viewButton;
                Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.viewButton);
                if (button != null) {
                    return new TestSeriesViewHolder(new TestSeriesItemBinding(cardView, cardView, imageView, textView, button));
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.seriesList.size();
    }
}
