package app.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.MarketingNotification;
import com.bumptech.glide.Glide;
import com.defence.zone.R;

import java.util.List;

import app.binding.StatusItemBinding;

/** The notifications received: title, picture and, for an offer, its price. */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.Row> {
    private final Activity activity;
    private final List<MarketingNotification> notifications;

    public NotificationAdapter(Activity activity, List<MarketingNotification> notifications) {
        this.activity = activity;
        this.notifications = notifications;
    }

    /** A row of item_notification: its title, picture and price line (subtitle). */
    static final class Row extends RecyclerView.ViewHolder {
        final StatusItemBinding binding;

        Row(View view) {
            super(view);
            binding = new StatusItemBinding((LinearLayout) view, ViewCompat.requireViewById(view, R.id.notification_title),
                    ViewCompat.requireViewById(view, R.id.notification_image), ViewCompat.requireViewById(view, R.id.notification_price));
        }
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(activity).inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        MarketingNotification notification = notifications.get(position);
        TextView priceText = (TextView) row.binding.subtitleView;
        ImageView image = (ImageView) row.binding.iconView;
        ((TextView) row.binding.titleView).setText(notification.getTitle());
        String price = TextUtils.isEmpty(notification.getOfferPrice()) ? notification.getPrice() : notification.getOfferPrice();
        priceText.setVisibility(TextUtils.isEmpty(price) ? View.GONE : View.VISIBLE);
        priceText.setText(activity.getString(R.string.h_price, price));
        image.setVisibility(TextUtils.isEmpty(notification.getImage()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(notification.getImage())) {
            Glide.with(activity).load(notification.getImage()).into(image);
        }
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }
}
