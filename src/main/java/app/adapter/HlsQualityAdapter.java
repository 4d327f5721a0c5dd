package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.HlsQualityModel;
import com.defence.zone.R;

import java.util.List;

/** One button per HLS quality of a video; a tap hands the quality to the listener. */
public final class HlsQualityAdapter extends RecyclerView.Adapter<HlsQualityHolder> {
    public final List<HlsQualityModel> qualities;
    public final HlsQualityListener listener;

    public HlsQualityAdapter(List<HlsQualityModel> qualities, HlsQualityListener listener) {
        this.qualities = qualities;
        this.listener = listener;
    }

    @Override
    public HlsQualityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HlsQualityHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_quality_button, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(HlsQualityHolder holder, int position) {
        holder.bind(qualities.get(position));
    }

    @Override
    public int getItemCount() {
        return qualities.size();
    }

    /**
     * Plays the chosen quality. The lists implement it under one of the two names; each name hands
     * on to the other, so an implementer overrides exactly one.
     */
    public interface HlsQualityListener {
        default void onHlsQualitySelected(HlsQualityModel quality) {
            onHlsQualityChosen(quality);
        }

        default void onHlsQualityChosen(HlsQualityModel quality) {
            onHlsQualitySelected(quality);
        }

        default void onQualitySelected(HlsQualityModel quality) {
            onHlsQualitySelected(quality);
        }
    }
}
