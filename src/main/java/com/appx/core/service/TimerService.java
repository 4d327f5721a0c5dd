package com.appx.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.appx.core.receiver.ReminderReceiver;

/** Runs the water reminder before Android O: reminds every interval while the service runs. */
public class TimerService extends Service {
    public static final String EXTRA_INTERVAL_MS = "interval";
    static final long DEFAULT_INTERVAL_MS = 60 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long interval = DEFAULT_INTERVAL_MS;
    private final Runnable remind = new Runnable() {
        @Override
        public void run() {
            ReminderReceiver.notify(TimerService.this);
            handler.postDelayed(this, interval);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) interval = intent.getLongExtra(EXTRA_INTERVAL_MS, DEFAULT_INTERVAL_MS);
        handler.removeCallbacks(remind);
        handler.postDelayed(remind, interval);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(remind);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
