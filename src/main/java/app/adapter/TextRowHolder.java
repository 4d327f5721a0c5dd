package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.defence.zone.R;

import app.binding.ItemCardBinding;
import app.util.AppUtils;

/** A row of a catalogue list (b_item_row, an ItemCardBinding): image, title, subtitle and an action button. */
public class TextRowHolder extends RecyclerView.ViewHolder {
    public final ItemCardBinding binding;
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;
    public final Button button;

    public TextRowHolder(View itemView) {
        super(itemView);
        binding = ItemCardBinding.bind(itemView);
        image = binding.imageView;
        title = binding.titleText;
        subtitle = binding.descriptionText;
        button = binding.button;
    }

    public static View inflate(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.b_item_row, parent, false);
    }

    /** Shows the title, and the subtitle and image when there are any. */
    public void show(String titleText, String subtitleText, String imageUrl) {
        title.setText(titleText);
        subtitle.setVisibility(AppUtils.isNullOrEmpty(subtitleText) ? View.GONE : View.VISIBLE);
        subtitle.setText(subtitleText);
        image.setVisibility(AppUtils.isNullOrEmpty(imageUrl) ? View.GONE : View.VISIBLE);
        if (!AppUtils.isNullOrEmpty(imageUrl)) {
            AppUtils.loadImage(itemView.getContext(), image, imageUrl);
        }
    }
}
