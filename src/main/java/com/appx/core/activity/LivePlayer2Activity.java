package com.appx.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ClickActionListener;
import com.appx.core.model.GeneralModel;
import com.appx.core.model.LiveChatModel;
import com.appx.core.model.TopScorerItem;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.LeaderboardViewModel;
import com.defence.zone.R;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.android.youtube.player.a_2;
import com.google.android.youtube.player.internal.k_2;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.adapter.LiveChatAdapter2;
import app.adapter.TopScorerAdapter;
import app.binding.PlayerDialogBinding;
import app.dispatch2.SingleDispatchRunnable;
import app.listeners.ActionClickListener6;
import app.listeners.ActivityClickListener;
import app.listeners.ActivityClickListener2;
import app.listeners.CheckoutActivity;
import app.listeners.DialogActionClickListener;
import app.listeners.ItemClickListener;
import app.listeners.LivePlayerClickListener;
import app.listeners.PlaybackProgressUpdater;
import app.tasks.DelayedTask;
import app.util.AppUtils;
import utils.YouTubeConfig;
import youtube.InitializationResult;

/**
 * A live class on YouTube (extra "url" is the video id; "title", "courseID", "classid",
 * "live_quiz_id", "chat_status") with the app's own player controls, the class chat, the live
 * quiz, the course leaderboard and a report of problems.
 */
public class LivePlayer2Activity extends CheckoutActivity implements LeaderboardViewModel.LeaderboardListener {
    public Binding binding;
    public Activity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The YouTube player once it is ready, under the names the player's listeners use. */
    public a_2 youtubePlayer;
    public a_2 youTubePlayer;
    /** The playing position split for display. */
    public String hours = "0";
    public String minutes = "0";
    public String seconds = "00";
    public boolean isFullScreen;
    /** Set once the player reports that playback stopped. */
    public boolean stopped;
    public String courseId;
    public LeaderboardViewModel leaderboardViewModel;
    public FirebaseViewModel firebaseViewModel;
    /** The live quiz answers go through the realtime database too. */
    public FirebaseViewModel viewModel;
    public GeneralModel user;
    public String questionId;
    public String selectedOption;
    public PlayerDialogBinding optionBinding;
    private String classId;
    private final List<String> options = new ArrayList<>();
    /** What the chat list shows: the pinned messages, then the chat. */
    private final List<LiveChatModel> messages = new ArrayList<>();
    private final List<LiveChatModel> pinned = new ArrayList<>();
    private final List<LiveChatModel> chat = new ArrayList<>();
    private LiveChatAdapter2 chatAdapter;
    private DatabaseReference quizReference;
    private ValueEventListener quizListener;

    /** Shows the chat (node "messages") and the pinned messages (node "pinned") of the class. */
    public final ValueEventListener chatListener = new ValueEventListener() {
        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            List<LiveChatModel> part = "pinned".equals(snapshot.getKey()) ? pinned : chat;
            part.clear();
            for (DataSnapshot message : snapshot.getChildren()) {
                LiveChatModel model = message.getValue(LiveChatModel.class);
                if (model != null) {
                    part.add(model);
                }
            }
            messages.clear();
            messages.addAll(pinned);
            messages.addAll(chat);
            chatAdapter.notifyDataSetChanged();
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {
            showError(error.getMessage());
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_live_player2, null, false);
        setContentView(root);
        binding = new Binding(root);
        activity = this;
        courseId = getIntent().getStringExtra("courseID");
        classId = getIntent().getStringExtra("classid");
        leaderboardViewModel = new ViewModelProvider(this).get(LeaderboardViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        viewModel = firebaseViewModel;
        user = new Gson().fromJson(preferences.getString("USER_DETAILS", "{}"), GeneralModel.class);
        ((TextView) root.findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));

        root.findViewById(R.id.start_button).setOnClickListener(new ActivityClickListener2(this, 11));
        binding.playButton.setOnClickListener(new ClickActionListener(this, 10));
        binding.replayButton.setOnClickListener(new LivePlayerClickListener(this, 0));
        binding.forwardButton.setOnClickListener(v -> {
            if (youTubePlayer != null) {
                ((k_2) youTubePlayer).d(((k_2) youTubePlayer).a() + 5000);
            }
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && youTubePlayer != null) {
                    ((k_2) youTubePlayer).d(progress * 1000);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.fullscreenButton.setOnClickListener(new ActivityClickListener(this, 9));
        binding.exitFullscreenButton.setOnClickListener(v -> exitFullScreen());
        root.findViewById(R.id.leaderboard_button).setOnClickListener(new LivePlayerClickListener(this, 1));
        root.findViewById(R.id.report_button).setOnClickListener(v -> showReportDialog());

        chatAdapter = new LiveChatAdapter2(this, messages);
        RecyclerView chatList = root.findViewById(R.id.chat_list);
        chatList.setLayoutManager(new LinearLayoutManager(this));
        chatList.setAdapter(chatAdapter);
        if ("0".equals(getIntent().getStringExtra("chat_status"))) {
            root.findViewById(R.id.input_container).setVisibility(View.GONE);
        } else {
            root.findViewById(R.id.send_comment).setOnClickListener(v -> sendComment(root.findViewById(R.id.comment_input)));
        }
        if (!AppUtils.isBlank(classId)) {
            firebaseViewModel.addLiveChatListener(classId, chatListener);
            firebaseViewModel.addAdminOrPinnedListener(classId, chatListener);
        }
        listenToQuiz(getIntent().getStringExtra("live_quiz_id"));
        startPlayer(getIntent().getStringExtra("url"));
    }

    private void startPlayer(String videoId) {
        YouTubePlayerSupportFragmentX youTube = new YouTubePlayerSupportFragmentX();
        getSupportFragmentManager().beginTransaction().replace(R.id.player_layout, youTube).commitNow();
        youTube.V(YouTubeConfig.API_KEY, new a_2.b_2() {
            @Override
            public void Z2(a_2.f_2 provider, a_2 player) {
                youtubePlayer = player;
                youTubePlayer = player;
                ((k_2) player).b(videoId);
                ((k_2) player).e(new a_2.c_2() {
                    @Override
                    public void k() {
                        binding.loadingView.setVisibility(View.GONE);
                        handler.post(new PlaybackProgressUpdater(LivePlayer2Activity.this));
                    }

                    @Override
                    public void d0() {
                        binding.loadingView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void a3() {
                        handler.post(new SingleDispatchRunnable(LivePlayer2Activity.this, 4));
                        binding.playButton.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void n2() {
                        binding.playButton.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void c4() {
                    }
                });
            }

            @Override
            public void f3(a_2.f_2 provider, InitializationResult result) {
                Toast.makeText(LivePlayer2Activity.this, R.string.youtube_player_unavailable, Toast.LENGTH_LONG).show();
            }
        });
    }

    /** Splits a position in seconds into hours, minutes and two-digit seconds. */
    public void updateTimeParts(int totalSeconds) {
        hours = String.valueOf(totalSeconds / 3600);
        minutes = String.valueOf(totalSeconds % 3600 / 60);
        seconds = String.format("%02d", totalSeconds % 60);
    }

    public PlayerController getPlayerController() {
        return new PlayerController();
    }

    private void exitFullScreen() {
        isFullScreen = false;
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        binding.playerLayout.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.potrairtsize2);
        binding.playerLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.playerLayout.requestLayout();
        binding.controlsContainer.setVisibility(View.VISIBLE);
        binding.fullscreenButton.setVisibility(View.VISIBLE);
        binding.exitFullscreenButton.setVisibility(View.GONE);
        firebaseViewModel.addLiveChatListener(classId, chatListener);
        firebaseViewModel.addAdminOrPinnedListener(classId, chatListener);
    }

    private void sendComment(TextView input) {
        String comment = input.getText().toString().trim();
        if (comment.isEmpty()) {
            Toast.makeText(this, R.string.enter_comment_first, Toast.LENGTH_SHORT).show();
            return;
        }
        input.setText("");
        firebaseViewModel.sendLiveComment(classId, userSession.getUserId(), userSession.getName(), comment);
    }

    /** Shows the quiz question published for the class under live_quiz/<quiz id>, with its options. */
    private void listenToQuiz(String quizId) {
        if (AppUtils.isBlank(quizId)) {
            return;
        }
        quizListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                questionId = snapshot.child("id").getValue(String.class);
                options.clear();
                LinearLayout optionViews = findViewById(R.id.quiz_options);
                optionViews.removeAllViews();
                for (DataSnapshot option : snapshot.child("options").getChildren()) {
                    options.add(option.getValue(String.class));
                    Button button = new Button(LivePlayer2Activity.this);
                    button.setText(options.get(options.size() - 1));
                    button.setOnClickListener(new ItemClickListener(LivePlayer2Activity.this, options.size() - 1, 0));
                    optionViews.addView(button);
                }
                ((TextView) findViewById(R.id.quiz_question)).setText(snapshot.child("question").getValue(String.class));
                findViewById(R.id.quiz_panel).setVisibility(questionId == null ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                showError(error.getMessage());
            }
        };
        quizReference = FirebaseDatabase.getInstance().getReference("live_quiz").child(quizId);
        quizReference.addValueEventListener(quizListener);
    }

    /** An option of the live quiz was picked: it is sent as the user's answer. */
    public void onItemClicked(int position) {
        selectedOption = options.get(position);
        handler.post(new DelayedTask(this, 8));
        findViewById(R.id.quiz_panel).setVisibility(View.GONE);
        Toast.makeText(this, R.string.answer_sent, Toast.LENGTH_SHORT).show();
    }

    /** Two issues to pick from; the submit button files the report once one is picked. */
    private void showReportDialog() {
        optionBinding = PlayerDialogBinding.inflate(getLayoutInflater(), R.layout.live_report_dialog);
        Dialog dialog = optionBinding.newDialog(this);
        Boolean[] picked = {false};
        optionBinding.optionA.setOnClickListener(new DialogActionClickListener(this, "", picked, 5));
        optionBinding.optionB.setOnClickListener(v -> {
            optionBinding.optionB.setBackgroundResource(R.drawable.option_selected_drawable);
            optionBinding.optionA.setBackgroundColor(-1);
            picked[0] = Boolean.TRUE;
        });
        optionBinding.submitButton.setOnClickListener(new ActionClickListener6(this, picked, dialog, 6));
        dialog.show();
    }

    @Override
    public void showLeaderboard(List<TopScorerItem> scorers) {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new TopScorerAdapter(this, scorers));
        Dialog dialog = new Dialog(this);
        dialog.setContentView(list);
        dialog.show();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        youTubePlayer = null;
        firebaseViewModel.removeLiveChatListener(chatListener);
        firebaseViewModel.removeAdminOrPinnedListener(chatListener);
        if (quizReference != null) {
            quizReference.removeEventListener(quizListener);
        }
        super.onDestroy();
    }

    /** The player's own control bar. */
    public final class PlayerController {
        public void hideControls() {
            binding.controlsContainer.setVisibility(View.GONE);
        }
    }

    /** The views of activity_live_player2. */
    public static final class Binding {
        public final View playerContainer;
        public final View playerLayout;
        public final View startLayout;
        public final View controlsContainer;
        public final ImageView playButton;
        public final ImageView pauseButton;
        public final ImageView forwardButton;
        public final ImageView replayButton;
        public final View loadingView;
        /** The playing time; currentTimeText is the same view. */
        public final TextView timeText;
        public final TextView currentTimeText;
        public final TextView durationText;
        public final SeekBar seekBar;
        public final ImageView fullscreenButton;
        public final ImageView exitFullscreenButton;

        Binding(View root) {
            playerContainer = ViewCompat.requireViewById(root, R.id.player_container);
            playerLayout = ViewCompat.requireViewById(root, R.id.player_layout);
            startLayout = ViewCompat.requireViewById(root, R.id.start_layout);
            controlsContainer = ViewCompat.requireViewById(root, R.id.controls_container);
            playButton = ViewCompat.requireViewById(root, R.id.play_button);
            pauseButton = ViewCompat.requireViewById(root, R.id.pause_button);
            forwardButton = ViewCompat.requireViewById(root, R.id.forward_button);
            replayButton = ViewCompat.requireViewById(root, R.id.replay_button);
            loadingView = ViewCompat.requireViewById(root, R.id.loading_view);
            timeText = ViewCompat.requireViewById(root, R.id.time_text);
            currentTimeText = timeText;
            durationText = ViewCompat.requireViewById(root, R.id.duration_text);
            seekBar = ViewCompat.requireViewById(root, R.id.seek_bar);
            fullscreenButton = ViewCompat.requireViewById(root, R.id.fullscreen_button);
            exitFullscreenButton = ViewCompat.requireViewById(root, R.id.exit_fullscreen_button);
        }
    }
}
