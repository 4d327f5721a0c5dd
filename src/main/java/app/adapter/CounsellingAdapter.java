/*
 * Lists counselling items, each with a title and one button. The button says "View" or a price,
 * depending on the item's price string. The two cases go to different dispatchers: ClickDispatcher
 * with mode 5 for free items, ClickDispatcher5 with mode 4 for paid ones. The item list is created
 * empty by the adapter and is filled by code that holds the adapter.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher5;
import com.appx.core.activity.CounsellingActivity;
import com.appx.core.model.CounsellingDataModel;
import com.defence.zone.R;
import app.util.AppUtils;
import app.view.ViewFinder;

import java.util.ArrayList;
import java.util.Objects;

public final class CounsellingAdapter extends RecyclerView.Adapter {
    
    public final CounsellingActivity activity;
    
    /**
     * Final and created here, so callers add to this same list rather than replacing it, then
     * notify the adapter.
     */
    public final ArrayList<CounsellingDataModel> items;


    public CounsellingAdapter(CounsellingActivity activity) {
        super();
        this.activity=activity;
        this.items=new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CounsellingViewHolder viewHolder=(CounsellingViewHolder) holder;
        Object obj=this.items.get(position);
        CounsellingDataModel item=(CounsellingDataModel) obj;
        androidx.fragment.app.e0_2 binding=viewHolder.binding;
        ((TextView) binding.d).setText(item.getCTitle());
        // An empty price, "0" or "-1" counts as free. For example, "499" shows "Buy for ₹ 499".
        // The return keeps the paid text and listener from replacing the free ones.
        if (AppUtils.isEmpty(item.getCPrice()) || Objects.equals("0", item.getCPrice()) || Objects.equals("-1", item.getCPrice())) {
            ((Button) binding.c).setText("View");
            ((Button) binding.c).setOnClickListener(new ClickDispatcher(binding, item, 5));
            return;
        }
        ((Button) binding.c).setText("Buy for ₹ " + item.getCPrice());
        ((Button) binding.c).setOnClickListener(new ClickDispatcher5(this, item, 4));
    }

    public final class CounsellingViewHolder extends RecyclerView.ViewHolder {
        
        public final androidx.fragment.app.e0_2 binding; 

        /**
         * The buy button is looked up first, then the title. A missing view throws
         * NullPointerException naming the missing resource. The root view must be a CardView for
         * the cast to succeed.
         */
        public CounsellingViewHolder(View view) {
            super(view);
            View findChildViewById=ViewFinder.findChildViewById(view, R.id.buy);
            if (findChildViewById != null) {
                View findChildViewById2=ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                if (findChildViewById2 != null) {
                    this.binding=new androidx.fragment.app.e0_2((CardView) view, (Button) findChildViewById, (TextView) findChildViewById2, 2);
                    return;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.razorpay.R.id.title)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.buy)));
        }
    }

    

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CounsellingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.counselling_data_item, parent, false));
    }
}
