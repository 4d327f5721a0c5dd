package com.appx.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.appx.core.service.TimerService;
import com.defence.zone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** H15: the water reminder from the wake-up to the sleeping time picked, and its cancel. */
@RunWith(RobolectricTestRunner.class)
public class AlarmSetActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    private static void pick(AlarmSetActivity alarm, int button, int hour, int minute) {
        alarm.findViewById(button).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void pickedTimesStartTheHourlyReminder() {
        AlarmSetActivity alarm = Robolectric.buildActivity(AlarmSetActivity.class).setup().get();
        pick(alarm, R.id.alarm_pick_sleep, 23, 0);
        pick(alarm, R.id.alarm_pick_wake, 6, 30);
        assertEquals("23:00", ((TextView) alarm.findViewById(R.id.alarm_sleep_time)).getText().toString());
        assertEquals("06:30", ((TextView) alarm.findViewById(R.id.alarm_wake_time)).getText().toString());

        alarm.findViewById(R.id.alarm_set).performClick();
        assertEquals(alarm.getString(R.string.h_reminder_on), ShadowToast.getTextOfLatestToast());
        assertTrue(prefs.getBoolean("WATER_REMINDER_ENABLED", false));
        assertEquals(6 * 60 + 30, prefs.getInt("WAKE_UP_MINUTE", -1));
        assertEquals(23 * 60, prefs.getInt("SLEEP_MINUTE", -1));
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(TimerService.class.getName(), service.getComponent().getClassName());
        assertEquals(60 * 60 * 1000L, service.getLongExtra(TimerService.EXTRA_INTERVAL_MS, 0));
    }

    @Test
    public void cancelWithoutAReminderSaysThereIsNone() {
        AlarmSetActivity alarm = Robolectric.buildActivity(AlarmSetActivity.class).setup().get();
        alarm.findViewById(R.id.alarm_cancel).performClick();
        assertEquals(alarm.getString(R.string.no_reminder), ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getBoolean("WATER_REMINDER_ENABLED", true));
    }
}
