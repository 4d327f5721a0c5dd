package com.appx.core.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.InstantDoubtsAnswerModel;
import com.appx.core.model.InstantDoubtsData;
import com.appx.core.viewmodel.InstantDoubtsViewModel;
import com.defence.zone.R;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.j_2;
import com.google.android.exoplayer2.k_2;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

import app.callback.InstantDoubtsView;
import app.listeners.CheckoutActivity;
import app.listeners.DispatchCallback;
import app.util.AppUtils;

/**
 * The questions that matched an instant doubt's photo (extra "data"); the first one's answer video
 * plays at once, a tap plays another's, at the speed chosen ("Nx"). How long each was watched is
 * sent back when it stops.
 */
public class InstantDoubtsAnswerActivity extends CheckoutActivity implements InstantDoubtsView {
    public static final int initMarker = 0;
    public k_2 player;
    private InstantDoubtsViewModel viewModel;
    private InstantDoubtsData doubt;
    /** The answer playing: its view record and when it started, moved on by any time spent paused. */
    private String viewId;
    private long startedAt;
    private long pausedAt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instant_doubts_answer);
        viewModel = new ViewModelProvider(this).get(InstantDoubtsViewModel.class);
        player = new j_2.b_2(this).a();
        ((PlayerView) findViewById(R.id.answer_player)).setPlayer(player);
        List<String> speeds = AppUtils.getSpeedOptions();
        MaterialSpinner speed = findViewById(R.id.answer_speed);
        speed.setItems(speeds);
        speed.setSelectedIndex(speeds.indexOf("1x"));
        speed.setOnItemSelectedListener(new DispatchCallback(speeds, this, 0));

        doubt = (InstantDoubtsData) getIntent().getSerializableExtra("data");
        List<InstantDoubtsAnswerModel> matches = doubt == null || doubt.getMatches() == null
                ? new ArrayList<>() : doubt.getMatches();
        List<String> questions = new ArrayList<>();
        for (InstantDoubtsAnswerModel match : matches) questions.add(match.getQuestion());
        ListView list = findViewById(R.id.answer_matches);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, questions));
        list.setOnItemClickListener((parent, view, position, id) -> open(matches.get(position)));
        if (matches.isEmpty()) {
            ((TextView) findViewById(R.id.answer_question)).setText(R.string.g_no_answer_found);
        } else {
            open(matches.get(0));
        }
    }

    private void open(InstantDoubtsAnswerModel match) {
        recordView();
        viewModel.viewAnswer(this, doubt.getId(), match.getQuestionId());
    }

    @Override
    public void showDoubtAnswer(InstantDoubtsAnswerModel answer) {
        ((TextView) findViewById(R.id.answer_question)).setText(answer.getQuestion());
        viewId = answer.getViewId();
        startedAt = pausedAt != 0 ? pausedAt : SystemClock.elapsedRealtime();
        player.setMediaItem(MediaItem.fromUri(answer.getVideoUrl()));
        player.prepare();
        player.play();
    }

    @Override
    public void showDoubtStatus(boolean success, String message, String status) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showInstantDoubt(InstantDoubtsData data) {
    }

    /** Sends how long the answer playing was watched, once. */
    private void recordView() {
        if (viewId != null) {
            long end = pausedAt != 0 ? pausedAt : SystemClock.elapsedRealtime();
            viewModel.updateViews(viewId, (end - startedAt) / 1000, player.getCurrentPosition() / 1000);
            viewId = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        player.pause();
        pausedAt = SystemClock.elapsedRealtime();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pausedAt != 0) {
            startedAt += SystemClock.elapsedRealtime() - pausedAt;
            pausedAt = 0;
        }
    }

    @Override
    public void onDestroy() {
        recordView();
        player.release();
        super.onDestroy();
    }
}
