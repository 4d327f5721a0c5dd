package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.MarketingNotification;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.notification.NotificationData;

/** The notifications received so far, oldest first, as kept under NOTIFICATION_LIST. */
public class NotificationViewModel extends CustomViewModel {
    static final String NOTIFICATIONS = "NOTIFICATION_LIST";

    public NotificationViewModel(Application application) {
        super(application);
    }

    public List<MarketingNotification> getNotificationEntityList() {
        return readList(NOTIFICATIONS, new TypeToken<List<MarketingNotification>>() {}.getType());
    }

    /** Keeps a tapped push notification in the list (its id, title, item and image). */
    public void addNotifications(NotificationData notification) {
        List<NotificationData> list = readList(NOTIFICATIONS, new TypeToken<List<NotificationData>>() {}.getType());
        list.add(notification);
        save(NOTIFICATIONS, list);
    }
}
