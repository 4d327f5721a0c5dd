package app.adapter;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.HlsQualityModel;
import com.defence.zone.R;

import app.listeners.ActionClickListener4;

/** A quality button of HlsQualityAdapter. */
public final class HlsQualityHolder extends RecyclerView.ViewHolder {
    public final HlsQualityAdapter.HlsQualityListener listener;
    public final Button button;

    public HlsQualityHolder(View view, HlsQualityAdapter.HlsQualityListener listener) {
        super(view);
        this.listener = listener;
        this.button = view.findViewById(R.id.qualityButton);
    }

    public void bind(HlsQualityModel quality) {
        button.setText(quality.getQuality());
        button.setOnClickListener(new ActionClickListener4(this, quality, 13));
    }
}
