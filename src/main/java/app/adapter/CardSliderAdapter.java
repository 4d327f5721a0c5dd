package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.SliderModel;
import com.defence.zone.R;

import java.util.List;

import app.view.SliderHolder;

/** The cards of the home card slider (tablets and the card-slider setting). */
public class CardSliderAdapter extends RecyclerView.Adapter<SliderHolder> {
    private final List<? extends SliderModel> sliders;

    public CardSliderAdapter(List<? extends SliderModel> sliders) {
        this.sliders = sliders;
    }

    @Override
    public SliderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SliderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_slider, parent, false));
    }

    @Override
    public void onBindViewHolder(SliderHolder holder, int position) {
        holder.bind(sliders.get(position));
    }

    @Override
    public int getItemCount() {
        return sliders.size();
    }
}
