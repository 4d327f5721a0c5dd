package app.payment;

import android.content.Context;
import android.content.SharedPreferences;

import com.appx.core.model.MarketingNotification;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

/**
 * The purchase reminders (MarketingNotification) recorded when a purchase starts, kept in the
 * app's preferences under NOTIFICATION_LIST, and the id of the item bought last.
 */
public final class PurchaseNotificationStore {
    static final String NOTIFICATIONS = "NOTIFICATION_LIST";
    static final String LAST_PURCHASE_ID = "LAST_PURCHASE_ID";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public PurchaseNotificationStore(Context context) {
        this.preferences = AppUtils.getPreferences(context);
    }

    private List<MarketingNotification> read() {
        List<MarketingNotification> list = gson.fromJson(preferences.getString(NOTIFICATIONS, null),
                new TypeToken<List<MarketingNotification>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** An id above start and above every stored reminder's id. */
    public long nextId(long start) {
        long max = start;
        for (MarketingNotification notification : read()) {
            max = Math.max(max, notification.getId());
        }
        return max + 1;
    }

    /** Adds a reminder, replacing a stored one for the same item. */
    public void save(MarketingNotification notification) {
        List<MarketingNotification> list = read();
        for (int i = list.size() - 1; i >= 0; i--) {
            MarketingNotification stored = list.get(i);
            if (stored.getType() == notification.getType() && String.valueOf(stored.getItemId()).equals(notification.getItemId())) {
                list.remove(i);
            }
        }
        list.add(notification);
        preferences.edit().putString(NOTIFICATIONS, gson.toJson(list)).apply();
    }

    /** Records the item just bought. */
    public void setLastPurchaseId(String itemId) {
        preferences.edit().putString(LAST_PURCHASE_ID, itemId).apply();
    }

    /** Drops the stored reminders and the last purchase. */
    public void clearCache() {
        preferences.edit().remove(NOTIFICATIONS).remove(LAST_PURCHASE_ID).apply();
    }
}
