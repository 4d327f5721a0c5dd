package app.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.MarketingNotification;
import com.bumptech.glide.Glide;
import com.defence.zone.R;

import java.util.List;

/** The notifications received: title, picture and, for an offer, its price. */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.Row> {
    private final Activity activity;
    private final List<MarketingNotification> notifications;

    public NotificationAdapter(Activity activity, List<MarketingNotification> notifications) {
        this.activity = activity;
        this.notifications = notifications;
    }

    static final class Row extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView price;
        final ImageView image;

        Row(View view) {
            super(view);
            title = view.findViewById(R.id.notification_title);
            price = view.findViewById(R.id.notification_price);
            image = view.findViewById(R.id.notification_image);
        }
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(activity).inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        MarketingNotification notification = notifications.get(position);
        row.title.setText(notification.getTitle());
        String price = TextUtils.isEmpty(notification.getOfferPrice()) ? notification.getPrice() : notification.getOfferPrice();
        row.price.setVisibility(TextUtils.isEmpty(price) ? View.GONE : View.VISIBLE);
        row.price.setText(activity.getString(R.string.h_price, price));
        row.image.setVisibility(TextUtils.isEmpty(notification.getImage()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(notification.getImage())) {
            Glide.with(activity).load(notification.getImage()).into(row.image);
        }
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }
}
