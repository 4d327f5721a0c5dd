package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.defence.zone.R;

import app.util.AppUtils;

/** A row of feed_item (a feed post or a blog): image, title, text and date. */
final class FeedItemHolder extends RecyclerView.ViewHolder {
    private final ImageView image;
    private final TextView title;
    private final TextView text;
    private final TextView time;

    FeedItemHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_item, parent, false));
        image = itemView.findViewById(R.id.feed_image);
        title = itemView.findViewById(R.id.feed_title);
        text = itemView.findViewById(R.id.feed_text);
        time = itemView.findViewById(R.id.feed_time);
    }

    void bind(String imageUrl, String titleText, String body, String dateTime, View.OnClickListener onClick) {
        if (AppUtils.isEmpty(imageUrl)) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            AppUtils.loadImage(itemView.getContext(), image, imageUrl);
        }
        title.setText(titleText);
        text.setText(body);
        text.setVisibility(AppUtils.isEmpty(body) ? View.GONE : View.VISIBLE);
        time.setText(AppUtils.formatDate(dateTime));
        itemView.setOnClickListener(onClick);
    }
}
