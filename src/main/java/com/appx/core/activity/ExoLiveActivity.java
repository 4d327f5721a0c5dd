package com.appx.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.model.LiveChatModel;
import com.appx.core.model.LivePollOptionModel;
import com.appx.core.model.QuizQuestionsModel;
import com.appx.core.model.RecordedCommentModel;
import com.appx.core.model.TopScorerItem;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.LeaderboardViewModel;
import com.defence.zone.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapter.LiveChatAdapter;
import app.adapter.PollHost;
import app.dispatch2.SingleDispatchRunnable;
import app.layout.EmptyStateBinding;
import app.listeners.CallbackDispatcher;
import app.listeners.CheckoutActivity;
import app.listeners.ExoLiveActionClickListener;
import app.listeners.ExoLiveClickListener;
import app.listeners.ExoLiveClickListener2;
import app.listeners.ExoLiveClickListener4;
import app.util.AppUtils;
import app.util.SessionManager;

/**
 * A live (or special) class: the stream ("url"), its chat (everyone's or only one's own), the
 * comment box, the live quiz answer and the leaderboard.
 */
public class ExoLiveActivity extends CheckoutActivity implements LeaderboardViewModel.LeaderboardListener, PollHost.PollListener {
    public static final int REQUEST_CODE = 0;
    public static final int initMarker = 0;
    /** Chat types: "1" everyone's messages, "2" only the user's own. */
    private static final List<String> CHAT_TYPES = Arrays.asList("Public Chat", "Self Chat");

    public AppCompatActivity activity;
    public Context context;
    public Views binding;
    public CommentViews commentDialogBinding;
    public PollViews pollBinding;
    private DatabaseReference pollReference;
    private ValueEventListener pollListener;
    public EmptyStateBinding reportBinding;
    public Dialog commentDialog;

    public CourseModel courseModel;
    public CourseModel liveModel;
    public String liveId;
    public String chatType = "1";
    public boolean chatInputDisabled;
    public final List<RecordedCommentModel> commentList = new ArrayList<>();
    public LeaderboardViewModel leaderboardViewModel;
    public String defaultSource;
    private final List<String> sources = new ArrayList<>();

    /** The live quiz: the question shown, the option picked, and where the answer goes. */
    public QuizQuestionsModel currentQuestion;
    public String answerId;
    public AnswerSubmitter answerSubmitter;

    private ExoPlayer player;
    private FirebaseViewModel firebaseViewModel;
    private SessionManager user;

    /** Sends the user's answer to a live quiz question. */
    public interface AnswerSubmitter {
        void submitAnswer(String liveId, String answerId, String questionId);
    }

    /** The screen's views, grouped as the screen is. */
    public static final class Views {
        public final ChatViews chatLayout;
        public final PlayerViews playerLayout;
        public final CommentViews commentLayout;
        public final ControlBar controlBar;
        public final Controls controls;
        public final ListSection dropdown;
        public final Content content;
        public final Overlay overlayLayout;
        public final MaterialSpinner tabSelector;

        Views(View root) {
            chatLayout = new ChatViews(root);
            playerLayout = new PlayerViews(root);
            commentLayout = new CommentViews(root.findViewById(R.id.live_comment_input), root.findViewById(R.id.live_comment_send));
            controlBar = new ControlBar(root);
            controls = new Controls(root);
            dropdown = new ListSection(root.findViewById(R.id.live_dropdown_list), root.findViewById(R.id.live_dropdown_arrow));
            content = new Content(root);
            overlayLayout = new Overlay(root);
            tabSelector = root.findViewById(R.id.live_chat_type);
        }
    }

    public static final class ChatViews {
        public final RecyclerView chatList;
        public final RelativeLayout chatInputLayout;
        public final ImageView chatToggleIcon;
        public final View chatContent;
        public final TextView showHideButton;
        public final EditText commentInput;
        public final View commentsSection;
        public final RecyclerView commentsRecycler;
        public final View inputLayout;

        ChatViews(View root) {
            chatList = root.findViewById(R.id.live_chat_list);
            chatInputLayout = root.findViewById(R.id.live_chat_input_layout);
            chatToggleIcon = root.findViewById(R.id.live_chat_toggle);
            chatContent = root.findViewById(R.id.live_chat_content);
            showHideButton = root.findViewById(R.id.live_chat_show_hide);
            commentInput = root.findViewById(R.id.live_chat_input);
            commentsSection = root.findViewById(R.id.live_chat_content);
            commentsRecycler = chatList;
            inputLayout = chatInputLayout;
        }
    }

    public static final class PlayerViews {
        public final PlayerView playerView;
        public final ControlsLayout controlsLayout;
        public final View controlButton;
        public final View contentLayout;

        PlayerViews(View root) {
            playerView = root.findViewById(R.id.live_player);
            controlsLayout = new ControlsLayout(root);
            controlButton = root.findViewById(R.id.live_play_pause);
            contentLayout = root.findViewById(R.id.live_content);
        }
    }

    public static final class ControlsLayout {
        public final ImageView menuIcon;

        ControlsLayout(View root) {
            menuIcon = root.findViewById(R.id.live_menu);
        }
    }

    public static final class CommentViews {
        public final EditText commentInput;
        public final ImageButton sendButton;

        CommentViews(EditText commentInput, ImageButton sendButton) {
            this.commentInput = commentInput;
            this.sendButton = sendButton;
        }
    }

    public static final class ControlBar {
        public final ImageView toggleButton;

        ControlBar(View root) {
            toggleButton = root.findViewById(R.id.live_fullscreen);
        }
    }

    public static final class Controls {
        public final View commentButton;
        public final View commentLayout;

        Controls(View root) {
            commentButton = root.findViewById(R.id.live_comment_button);
            commentLayout = root.findViewById(R.id.live_comment_layout);
        }
    }

    public static final class ListSection {
        public final RecyclerView list;
        public final ImageView toggleIcon;
        public final ImageView arrow;

        ListSection(RecyclerView list, ImageView toggleIcon) {
            this.list = list;
            this.toggleIcon = toggleIcon;
            this.arrow = toggleIcon;
        }
    }

    public static final class Content {
        public final ListSection listSection;

        Content(View root) {
            listSection = new ListSection(root.findViewById(R.id.live_leaderboard_list), root.findViewById(R.id.live_leaderboard_toggle));
        }
    }

    public static final class Overlay {
        public final RelativeLayout overlayContainer;

        Overlay(View root) {
            overlayContainer = root.findViewById(R.id.live_overlay);
        }
    }

    /** The live poll: its two marked options, its question and its options list. */
    public static final class PollViews {
        public final TextView optionOne;
        public final TextView optionTwo;
        public final TextView question;
        public final RecyclerView options;

        PollViews(View root) {
            optionOne = root.findViewById(R.id.live_poll_one);
            optionTwo = root.findViewById(R.id.live_poll_two);
            question = root.findViewById(R.id.live_poll_question);
            options = root.findViewById(R.id.live_poll_options);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exo_live);
        activity = this;
        context = this;
        View root = findViewById(R.id.live_root);
        binding = new Views(root);
        pollBinding = new PollViews(root);
        leaderboardViewModel = new ViewModelProvider(this).get(LeaderboardViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        user = new SessionManager(this);

        Intent intent = getIntent();
        defaultSource = intent.getStringExtra("url");
        sources.add(defaultSource);
        liveId = intent.getStringExtra("liveCourseID");
        courseModel = (CourseModel) intent.getSerializableExtra("specialCourseModel");
        liveModel = courseModel;
        ((TextView) findViewById(R.id.live_title)).setText(intent.getStringExtra("title"));
        // A special class's course opens from its button.
        findViewById(R.id.live_course).setVisibility(liveModel == null ? View.GONE : View.VISIBLE);
        findViewById(R.id.live_course).setOnClickListener(new ExoLiveActionClickListener(this, 2));
        answerSubmitter = (live, answer, question) -> com.google.firebase.database.FirebaseDatabase.getInstance()
                .getReference("live_quiz_answers").child(live).child(question).child(user.getUserId()).setValue(answer);

        binding.chatLayout.chatList.setLayoutManager(new LinearLayoutManager(this));
        binding.content.listSection.list.setLayoutManager(new LinearLayoutManager(this));
        pollBinding.options.setLayoutManager(new LinearLayoutManager(this));
        listenToPoll(intent.getStringExtra("live_quiz_id"));
        binding.tabSelector.setItems(CHAT_TYPES);
        binding.tabSelector.setOnItemSelectedListener(new CallbackDispatcher(this, CHAT_TYPES, 0));
        binding.chatLayout.chatToggleIcon.setOnClickListener(new ExoLiveClickListener(this, 1));
        binding.chatLayout.showHideButton.setOnClickListener(new ExoLiveClickListener4(this, 0));
        findViewById(R.id.live_chat_send).setOnClickListener(new ExoLiveClickListener4(this, 1));
        binding.commentLayout.sendButton.setOnClickListener(new ExoLiveClickListener2(this, 1));
        findViewById(R.id.live_retry).setOnClickListener(new ExoLiveClickListener(this, 0));
        binding.controlBar.toggleButton.setOnClickListener(new app.listeners.ExoLiveViewClickListener(this, 1));
        binding.playerLayout.controlsLayout.menuIcon.setOnClickListener(new app.listeners.ExoLiveClickListener5(this, 1));
        binding.playerLayout.controlButton.setOnClickListener(v -> performPrimaryAction());
        binding.content.listSection.toggleIcon.setOnClickListener(new ExoLiveClickListener2(this, 0));
        commentDialog = new Dialog(this);
        View commentView = getLayoutInflater().inflate(R.layout.dialog_live_comment, null);
        commentDialog.setContentView(commentView);
        commentDialog.setOnDismissListener(new app.listeners.LiveDismissListener(this));
        commentDialogBinding = new CommentViews(commentView.findViewById(R.id.live_dialog_comment_input), commentView.findViewById(R.id.live_dialog_comment_send));
        binding.controls.commentButton.setOnClickListener(new app.listeners.ExoLiveClickListener3(this, 0));
        loadChat();
    }

    @Override
    public void onStart() {
        super.onStart();
        initializePlayer();
    }

    @Override
    public void onStop() {
        super.onStop();
        releasePlayer();
    }

    /** Starts the stream in the player. */
    public void initializePlayer() {
        if (player != null || AppUtils.isNullOrEmpty(defaultSource)) {
            return;
        }
        player = new ExoPlayer.Builder(this).build();
        binding.playerLayout.playerView.setPlayer(player);
        playSource(defaultSource);
    }

    public void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** Plays one of the stream's sources (qualities). */
    public void playSource(String url) {
        if (player != null && url != null) {
            player.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
            player.prepare();
            player.play();
        }
    }

    /** The source at a position of the quality list; the default one when there is no such entry. */
    public String getSource(int position) {
        return position < sources.size() ? sources.get(position) : defaultSource;
    }

    /** Pauses or resumes the stream. */
    public void performPrimaryAction() {
        if (player != null) {
            player.setPlayWhenReady(!player.getPlayWhenReady());
        }
    }

    /** Shows the class's leaderboard. */
    public void performSecondaryAction() {
        leaderboardViewModel.getLeaderBoardList(liveId, this);
    }

    /** The class's course: opens its page. */
    public void handleActionClick() {
        if (courseModel == null) {
            Toast.makeText(this, R.string.no_data_available, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, SliderCourseActivity.class);
        intent.putExtra("id", courseModel.getCourseID());
        intent.putExtra("isSpecial", true);
        startActivity(intent);
    }

    /** Shows the question published for the class under live_quiz/<quiz id>; a picked option answers it. */
    private void listenToPoll(String quizId) {
        if (AppUtils.isNullOrEmpty(quizId)) {
            return;
        }
        pollReference = FirebaseDatabase.getInstance().getReference("live_quiz").child(quizId);
        pollListener = pollReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                currentQuestion = snapshot.getValue(QuizQuestionsModel.class);
                List<LivePollOptionModel> options = new ArrayList<>();
                for (DataSnapshot option : snapshot.child("options").getChildren()) {
                    options.add(option.getValue(LivePollOptionModel.class));
                }
                boolean open = currentQuestion != null && currentQuestion.getId() != null;
                pollBinding.question.setText(open ? currentQuestion.getQuestion() : "");
                pollBinding.options.setAdapter(new PollHost(options, ExoLiveActivity.this));
                pollBinding.question.setVisibility(open ? View.VISIBLE : View.GONE);
                pollBinding.options.setVisibility(open ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }

    /** An option of the live poll was picked: its number (from 1) is sent as the user's answer. */
    @Override
    public void onOptionSelected(String position, String option) {
        selectItem(Integer.parseInt(position) + 1);
        new Handler(Looper.getMainLooper()).post(new SingleDispatchRunnable(this, 3));
        pollBinding.options.setVisibility(View.GONE);
        Toast.makeText(this, R.string.answer_sent, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        if (pollReference != null) {
            pollReference.removeEventListener(pollListener);
        }
        super.onDestroy();
    }

    /** Picks option index of the live poll as the answer. */
    public void selectItem(int index) {
        answerId = String.valueOf(index);
    }

    public void toggleFullscreen() {
        boolean landscape = getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        getWindow().getDecorView().setSystemUiVisibility(landscape ? View.SYSTEM_UI_FLAG_VISIBLE : View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /** A chat message from the box under the player. */
    public void sendComment(String text) {
        postComment(text);
    }

    /** Sends a chat message to the class's chat and shows it. */
    public void postComment(String text) {
        RecordedCommentModel comment = new RecordedCommentModel(user.getUserId(), user.getName(), text, System.currentTimeMillis(), new ArrayList<>());
        firebaseViewModel.sendRecordedComment(comment, "live_chat/" + liveId);
        commentList.add(comment);
        loadChat();
    }

    /** Shows the chat of the chosen type (everyone's, or the user's own). */
    public void loadChat() {
        List<LiveChatModel> shown = new ArrayList<>();
        Gson gson = new Gson();
        for (RecordedCommentModel comment : commentList) {
            if ("1".equals(chatType) || String.valueOf(user.getUserId()).equals(comment.getUserId())) {
                shown.add(gson.fromJson(gson.toJsonTree(comment), LiveChatModel.class));
            }
        }
        binding.chatLayout.chatList.setAdapter(new LiveChatAdapter(this, shown));
    }

    @Override
    public void showLeaderboard(List<TopScorerItem> scorers) {
        List<String> lines = new ArrayList<>();
        for (TopScorerItem scorer : scorers) {
            lines.add(scorer.getRank() + ". " + scorer.getName() + "  " + scorer.getMarks());
        }
        binding.content.listSection.list.setAdapter(new TextRows(lines));
        binding.content.listSection.list.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** Rows of plain text (leaderboard lines). */
    private static final class TextRows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> lines;

        TextRows(List<String> lines) {
            this.lines = lines;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setPadding(16, 8, 16, 8);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(lines.get(position));
        }

        @Override
        public int getItemCount() {
            return lines.size();
        }
    }
}
