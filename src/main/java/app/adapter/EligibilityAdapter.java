/*
 * Lists eligibility entries with their title and a prepare button, alternating white and grey row
 * backgrounds by position. Each button gets a ClickDispatcher6 holding this adapter and the row
 * position, with mode 2. The stored context supplies the inflater and the colours.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher6;
import com.appx.core.model.EligibilityListModel;
import com.defence.zone.R;

import java.util.List;

public final class EligibilityAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<EligibilityListModel> eligibilityList;

    /**
     * Caches the title, row layout and prepare button views found in the inflated item.
     */
    public final class EligibilityViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout layout;
        public Button prepareButton;
        public TextView titleView;

        public EligibilityViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.listViewTitle);
            this.layout = (RelativeLayout) view.findViewById(R.id.layout);
            this.prepareButton = (Button) view.findViewById(R.id.prepareNow);
        }
    }

    public EligibilityAdapter(Context context, List<EligibilityListModel> list) {
        this.context = context;
        this.eligibilityList = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EligibilityViewHolder eligibilityViewHolder = (EligibilityViewHolder) holder;
        eligibilityViewHolder.titleView.setText(this.eligibilityList.get(position).getTitle());
        // The position is captured at bind time, so the listener refers to the row index as of
        // this bind.
        eligibilityViewHolder.prepareButton.setOnClickListener(new ClickDispatcher6(this, position, 2));
        // Even positions are white and odd ones grey, so rows 0, 1 and 2 read white, grey, white.
        if (position % 2 == 0) {
            eligibilityViewHolder.layout.setBackgroundColor(this.context.getResources().getColor(R.color.white));
        } else {
            eligibilityViewHolder.layout.setBackgroundColor(this.context.getResources().getColor(R.color.background_list_grey));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.eligibilityList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.new_eligibility_response_list_item, viewGroup, false);
        return new EligibilityViewHolder(inflate);
    }
}
