package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.appx.core.receiver.ReminderReceiver;
import com.defence.zone.R;
import com.defence.zone.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.MainFlow;

/** The water reminder from the wake-up to the sleeping time picked, and its cancel. */
@RunWith(RobolectricTestRunner.class)
public class AlarmSetActivityTest {
    @Rule
    public final ServerRule rule = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    private static void pick(AlarmSetActivity alarm, int button, int hour, int minute) {
        alarm.findViewById(button).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void pickedTimesScheduleTheHourlyReminderThatCancelRemoves() {
        // Main's alarm tile, as a tapped tile notification opens it from the launcher
        AlarmSetActivity alarm = Robolectric.buildActivity(AlarmSetActivity.class, MainFlow.startTile("alarm")).setup().get();
        pick(alarm, R.id.alarm_pick_sleep, 23, 0);
        pick(alarm, R.id.alarm_pick_wake, 6, 30);
        assertEquals("23:00", ((TextView) alarm.findViewById(R.id.alarm_sleep_time)).getText().toString());
        assertEquals("06:30", ((TextView) alarm.findViewById(R.id.alarm_wake_time)).getText().toString());

        alarm.findViewById(R.id.alarm_set).performClick();
        assertEquals(alarm.getString(R.string.h_reminder_on), ShadowToast.getTextOfLatestToast());
        assertTrue(prefs.getBoolean("WATER_REMINDER_ENABLED", false));
        assertEquals(6 * 60 + 30, prefs.getInt("WAKE_UP_MINUTE", -1));
        assertEquals(23 * 60, prefs.getInt("SLEEP_MINUTE", -1));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm reminder = alarms.getNextScheduledAlarm();
        assertEquals(60 * 60 * 1000L, reminder.getIntervalMs());
        assertEquals(ReminderReceiver.class.getName(),
                shadowOf(reminder.operation).getSavedIntent().getComponent().getClassName());

        alarm.findViewById(R.id.alarm_cancel).performClick();
        assertEquals(alarm.getString(R.string.reminder_cancelled), ShadowToast.getTextOfLatestToast());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertFalse(prefs.getBoolean("WATER_REMINDER_ENABLED", true));
    }
}
