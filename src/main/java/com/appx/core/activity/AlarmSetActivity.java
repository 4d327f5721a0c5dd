package com.appx.core.activity;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.appx.core.receiver.ReminderReceiver;
import com.appx.core.service.TimerService;
import com.defence.zone.R;

import java.util.Calendar;
import java.util.Locale;

import app.listeners.ActivityClickListener2;
import app.listeners.CheckoutActivity;
import app.listeners.ClickActionHandler;
import app.listeners.ClickDispatcher2;

/**
 * The water reminder: pick the sleeping and the waking-up time, then set the wake-up alarm and hourly
 * reminders while awake, or cancel the reminders.
 */
public class AlarmSetActivity extends CheckoutActivity {
    static final long REMINDER_INTERVAL_MS = AlarmManager.INTERVAL_HOUR;

    public SharedPreferences sharedPreferences;
    /** The sleeping time picked (null until picked). */
    public Calendar sleepCalendar;
    /** The waking-up time picked (null until picked). */
    public Calendar calendar;
    boolean sleepTimeSet;
    boolean wakeTimeSet;
    private TextView sleepTime;
    private TextView wakeTime;

    /** Takes the sleeping time from the picker. */
    public static final class SleepTimeSetListener implements TimePickerDialog.OnTimeSetListener {
        private final AlarmSetActivity activity;

        public SleepTimeSetListener(AlarmSetActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            activity.sleepCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            activity.sleepCalendar.set(Calendar.MINUTE, minute);
            activity.sleepTimeSet = true;
            activity.sleepTime.setText(format(hourOfDay, minute));
        }
    }

    /** Takes the waking-up time from the picker. */
    public static final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
        private final AlarmSetActivity activity;

        public TimeSetListener(AlarmSetActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            activity.calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            activity.calendar.set(Calendar.MINUTE, minute);
            activity.wakeTimeSet = true;
            activity.wakeTime.setText(format(hourOfDay, minute));
        }
    }

    static String format(int hourOfDay, int minute) {
        return String.format(Locale.getDefault(), "%02d:%02d", hourOfDay, minute);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_set);
        sharedPreferences = preferences;
        sleepTime = findViewById(R.id.alarm_sleep_time);
        wakeTime = findViewById(R.id.alarm_wake_time);
        findViewById(R.id.alarm_back).setOnClickListener(v -> finish());
        findViewById(R.id.alarm_pick_sleep).setOnClickListener(new ClickActionHandler(this, 0));
        findViewById(R.id.alarm_pick_wake).setOnClickListener(new ClickDispatcher2(this, 0));
        findViewById(R.id.alarm_set).setOnClickListener(new ActivityClickListener2(this, 1));
        findViewById(R.id.alarm_cancel).setOnClickListener(new com.amplifyframework.devmenu.ClickActionListener(this, 2));
    }

    /** Sets the wake-up alarm and starts the reminders between waking up and sleeping. */
    public static void onSetAlarmClick(AlarmSetActivity activity) {
        if (!activity.sleepTimeSet || !activity.wakeTimeSet) {
            Toast.makeText(activity, R.string.h_pick_both_times, Toast.LENGTH_SHORT).show();
            return;
        }
        int wakeHour = activity.calendar.get(Calendar.HOUR_OF_DAY);
        int wakeMinute = activity.calendar.get(Calendar.MINUTE);
        activity.sharedPreferences.edit()
                .putInt("WAKE_UP_MINUTE", wakeHour * 60 + wakeMinute)
                .putInt("SLEEP_MINUTE", activity.sleepCalendar.get(Calendar.HOUR_OF_DAY) * 60
                        + activity.sleepCalendar.get(Calendar.MINUTE))
                .putBoolean("WATER_REMINDER_ENABLED", true)
                .apply();
        Intent alarm = new Intent(AlarmClock.ACTION_SET_ALARM)
                .putExtra(AlarmClock.EXTRA_HOUR, wakeHour)
                .putExtra(AlarmClock.EXTRA_MINUTES, wakeMinute)
                .putExtra(AlarmClock.EXTRA_MESSAGE, activity.getString(R.string.h_wake_up))
                .putExtra(AlarmClock.EXTRA_SKIP_UI, true);
        if (alarm.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(alarm);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Same receiver and request code 5001 as the cancel button uses.
            PendingIntent reminder = PendingIntent.getBroadcast(activity.getBaseContext(), 5001,
                    new Intent(activity.getBaseContext(), ReminderReceiver.class), PendingIntent.FLAG_IMMUTABLE);
            ((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).setRepeating(AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + REMINDER_INTERVAL_MS, REMINDER_INTERVAL_MS, reminder);
        } else {
            Intent service = new Intent(activity.getApplicationContext(), TimerService.class);
            service.putExtra(TimerService.EXTRA_INTERVAL_MS, REMINDER_INTERVAL_MS);
            activity.startService(service);
        }
        Toast.makeText(activity, R.string.h_reminder_on, Toast.LENGTH_SHORT).show();
    }

    /** Whether a service of this app of that class is running. */
    public boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
