package com.appx.core.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.FirebaseViewModel;
import com.defence.zone.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.binding.ViewBindingProvider;
import app.listeners.CheckoutActivity;
import app.listeners.TimerCountdown;

/** The study timer: counts down the minutes chosen, as "mm:ss" and on a circular progress bar. */
public class TimerActivity extends CheckoutActivity {
    /** root, header = progress bar, list = remaining time. */
    public ViewBindingProvider binding;
    public FirebaseViewModel firebaseViewModel;
    public boolean timerFinished;
    private TimerCountdown countdown;
    private EditText minutesInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timer);
        binding = new ViewBindingProvider(findViewById(R.id.timer_root), findViewById(R.id.timer_progress),
                findViewById(R.id.timer_time), null, null, 0);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        minutesInput = findViewById(R.id.timer_minutes);
        findViewById(R.id.timer_back).setOnClickListener(v -> finish());
        findViewById(R.id.timer_start).setOnClickListener(v -> start());
    }

    /** Starts (or starts again) the countdown of the minutes typed. */
    void start() {
        String text = minutesInput.getText().toString().trim();
        int minutes = text.isEmpty() ? 0 : Integer.parseInt(text);
        if (minutes <= 0) {
            Toast.makeText(this, R.string.h_enter_minutes, Toast.LENGTH_SHORT).show();
            return;
        }
        if (countdown != null) countdown.cancel();
        timerFinished = false;
        long seconds = minutes * 60L;
        ((CircularProgressBar) binding.header).setProgressMax(seconds);
        ((CircularProgressBar) binding.header).setProgress(seconds);
        ((TextView) binding.list).setText(String.format("%02d:00", minutes));
        countdown = new TimerCountdown(this, seconds * 1000L);
        countdown.start();
    }

    @Override
    public void onDestroy() {
        if (countdown != null) countdown.cancel();
        super.onDestroy();
    }
}
