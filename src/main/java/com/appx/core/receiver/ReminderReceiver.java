package com.appx.core.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.defence.zone.R;

import app.util.AppUtils;

/** The water reminder's alarm (request code 5001): reminds the user to drink water while reminders are on. */
public class ReminderReceiver extends BroadcastReceiver {
    static final String CHANNEL = "water_reminder";
    static final int NOTIFICATION_ID = 5001;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AppUtils.getPreferences(context).getBoolean("WATER_REMINDER_ENABLED", false)) {
            notify(context);
        }
    }

    /** Whether now lies between the wake-up and the sleeping time (minutes of the day) the user set. */
    static boolean isAwake(Context context) {
        android.content.SharedPreferences preferences = AppUtils.getPreferences(context);
        int wake = preferences.getInt("WAKE_UP_MINUTE", 0);
        int sleep = preferences.getInt("SLEEP_MINUTE", 24 * 60);
        java.util.Calendar now = java.util.Calendar.getInstance();
        int minute = now.get(java.util.Calendar.HOUR_OF_DAY) * 60 + now.get(java.util.Calendar.MINUTE);
        return wake <= sleep ? minute >= wake && minute < sleep : minute >= wake || minute < sleep;
    }

    /** Posts the reminder notification, unless the user is asleep. */
    public static void notify(Context context) {
        if (!isAwake(context)) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.h_water_reminder),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setContentTitle(context.getString(R.string.h_water_reminder))
                .setContentText(context.getString(R.string.h_drink_water))
                .setAutoCancel(true)
                .build());
    }
}
