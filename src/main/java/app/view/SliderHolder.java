package app.view;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.SliderModel;
import com.bumptech.glide.Glide;
import com.defence.zone.R;

import app.listeners.ClickDispatcher3;

/** A card of the card slider: the slider's image, opening what the slider points to. */
public class SliderHolder extends RecyclerView.ViewHolder {
    public final CardView root;
    public final ImageView image;

    public SliderHolder(View view) {
        super(view);
        root = (CardView) view;
        image = view.findViewById(R.id.slider_image);
    }

    public void bind(SliderModel slider) {
        image.setContentDescription(slider.getTitle());
        Glide.with(root.getContext()).load(slider.getUrl()).into(image);
        root.setOnClickListener(new ClickDispatcher3(slider, this, 3));
    }
}
