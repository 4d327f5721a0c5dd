package com.appx.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ClickActionListener;
import com.appx.core.model.LiveChatModel;
import com.appx.core.model.TopScorerItem;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.LeaderboardViewModel;
import com.appx.core.youtube.YouTubePlayerFragment;
import com.defence.zone.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

import app.adapter.LiveChatAdapter2;
import app.adapter.TopScorerAdapter;
import app.binding.PlayerDialogBinding;
import app.listeners.ActionClickListener2;
import app.listeners.ActionClickListener3;
import app.listeners.CheckoutActivity;
import app.listeners.ClickActionHandler;
import app.listeners.DismissHandler2;
import app.listeners.LivePlayerClickListener2;
import app.listeners.MultiActionClickListener;
import app.util.AppUtils;

/**
 * A live class on YouTube (extra "url" is the video id; "title", "classid", "chat_status"), with
 * the class chat, the quiz leaderboard and a report of problems.
 */
public class LivePlayer1Activity extends CheckoutActivity
        implements YouTubePlayerFragment.Controller, LeaderboardViewModel.LeaderboardListener {
    public Binding binding;
    public Context context;
    /** The class's id, under which its chat and leaderboard are kept. */
    public String contentId;
    public LeaderboardViewModel leaderboardViewModel;
    public FirebaseViewModel firebaseViewModel;
    /** The chat messages shown, oldest first. */
    public final List<LiveChatModel> itemList = new ArrayList<>();
    /** The views of the report dialog while it is open. */
    public PlayerDialogBinding optionsBinding;
    private LiveChatAdapter2 chatAdapter;
    private final ValueEventListener chatListener = new ValueEventListener() {
        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            itemList.clear();
            for (DataSnapshot message : snapshot.getChildren()) {
                LiveChatModel chat = message.getValue(LiveChatModel.class);
                if (chat != null) {
                    itemList.add(chat);
                }
            }
            chatAdapter.notifyDataSetChanged();
            binding.includedLayout.recyclerView.scrollToPosition(itemList.size() - 1);
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {
            showError(error.getMessage());
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_live_player1, null, false);
        setContentView(root);
        binding = new Binding(root);
        context = this;
        contentId = getIntent().getStringExtra("classid");
        leaderboardViewModel = new ViewModelProvider(this).get(LeaderboardViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        ((TextView) root.findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));

        binding.infoLayout.toggleText.setOnClickListener(new ClickActionListener(this, 9));
        root.findViewById(R.id.leaderboard_button).setOnClickListener(new LivePlayerClickListener2(this, 0));
        root.findViewById(R.id.close_leaderboard).setOnClickListener(new LivePlayerClickListener2(this, 1));
        root.findViewById(R.id.report_button).setOnClickListener(v -> showReportDialog());

        chatAdapter = new LiveChatAdapter2(this, itemList);
        binding.includedLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.includedLayout.recyclerView.setAdapter(chatAdapter);
        if ("0".equals(getIntent().getStringExtra("chat_status"))) {
            binding.includedLayout.inputContainer.setVisibility(View.GONE);
        } else {
            root.findViewById(R.id.send_comment).setOnClickListener(new ClickActionHandler(this, 13));
        }
        if (!AppUtils.isBlank(contentId)) {
            firebaseViewModel.addLiveChatListener(contentId, chatListener);
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.player_frame, YouTubePlayerFragment.newInstance(getIntent().getStringExtra("url")))
                    .commit();
        }
    }

    /** Posts a message to the class chat as the signed-in user. */
    public void sendComment(String comment) {
        firebaseViewModel.sendLiveComment(contentId, userSession.getUserId(), userSession.getName(), comment);
    }

    /** Two issues to pick from; the submit button files the report once one is picked. */
    private void showReportDialog() {
        optionsBinding = PlayerDialogBinding.inflate(getLayoutInflater(), R.layout.live_report_dialog);
        Dialog dialog = optionsBinding.newDialog(this);
        Boolean[] picked = {false};
        optionsBinding.optionA.setOnClickListener(new ActionClickListener2(this, "", picked, 2));
        optionsBinding.optionB.setOnClickListener(new ActionClickListener3(this, "", picked, 4));
        optionsBinding.submitButton.setOnClickListener(new MultiActionClickListener(this, picked, dialog, 4));
        dialog.setOnDismissListener(new DismissHandler2(this, 0));
        dialog.show();
    }

    @Override
    public void showLeaderboard(List<TopScorerItem> scorers) {
        RecyclerView list = binding.leaderboardSection.container.findViewById(R.id.leaderboard_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new TopScorerAdapter(this, scorers));
        binding.mainSection.content.setVisibility(View.GONE);
        binding.leaderboardSection.container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onToggledOn() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    @Override
    public void onToggledOff() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    @Override
    public void onDestroy() {
        firebaseViewModel.removeLiveChatListener(chatListener);
        super.onDestroy();
    }

    /** The parts of activity_live_player1 under the names the player's listeners use. */
    public static final class Binding {
        public final Part mainSection;
        public final Part leaderboardSection;
        public final Part infoLayout;
        public final Part includedLayout;
        public final Part commentBar;

        Binding(View root) {
            mainSection = new Part();
            mainSection.content = ViewCompat.requireViewById(root, R.id.main_section);
            leaderboardSection = new Part();
            leaderboardSection.container = ViewCompat.requireViewById(root, R.id.leaderboard_section);
            infoLayout = new Part();
            infoLayout.contentView = ViewCompat.requireViewById(root, R.id.info_content);
            infoLayout.toggleText = ViewCompat.requireViewById(root, R.id.toggle_text);
            includedLayout = new Part();
            includedLayout.recyclerView = ViewCompat.requireViewById(root, R.id.chat_list);
            includedLayout.inputContainer = ViewCompat.requireViewById(root, R.id.input_container);
            commentBar = new Part();
            commentBar.commentInput = ViewCompat.requireViewById(root, R.id.comment_input);
        }
    }

    /** A part of the screen; only the views the part has are set. */
    public static final class Part {
        public View content;
        public View container;
        public View contentView;
        public TextView toggleText;
        public RecyclerView recyclerView;
        public View inputContainer;
        public EditText commentInput;
    }
}
