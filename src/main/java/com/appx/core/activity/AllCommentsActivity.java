package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.RecordedCommentModel;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.defence.zone.R;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.adapter.CommentsAdapter;
import app.callback.RecordedCommentView;
import app.config.AppConfig;
import app.listeners.ActivityClickListener;
import app.listeners.CheckoutActivity;

/**
 * All comments on a recorded class (extras "title" and "key", the class's comments node), newest
 * first, and the box to add one or to reply to the comment picked.
 */
public class AllCommentsActivity extends CheckoutActivity implements RecordedCommentView, CommentsAdapter.Listener {
    public Views binding;
    public VideoRecordViewModel videoRecordViewModel;
    public FirebaseViewModel firebaseViewModel;
    public AppConfig loginManager;
    public String firebaseKey;
    /** False during the wait after a comment. */
    public boolean canComment = true;
    /** The comment being replied to ({its key: it}), or null. */
    public Map<String, RecordedCommentModel> replyToComment;
    /** The replies of that comment, the new one added last. */
    public List<RecordedCommentModel> replies = new ArrayList<>();
    /** The comments, each as {its key: it}. */
    public List<Map<String, RecordedCommentModel>> commentsList = new ArrayList<>();
    public CommentsAdapter commentsAdapter;

    private ValueEventListener commentsListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_comments);
        binding = new Views(findViewById(android.R.id.content));
        binding.title.setText(getIntent().getStringExtra("title"));
        firebaseKey = getIntent().getStringExtra("key");
        loginManager = userSession;
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        commentsAdapter = new CommentsAdapter(this, commentsList);
        binding.commentsList.setLayoutManager(new LinearLayoutManager(this));
        binding.commentsList.setAdapter(commentsAdapter);
        binding.sendComment.setOnClickListener(new ActivityClickListener(this, 1));
        commentsListener = firebaseViewModel.getRecordedComments(firebaseKey, this);
    }

    @Override
    public void showRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> comments) {
        commentsList.clear();
        commentsList.addAll((List<Map<String, RecordedCommentModel>>) comments);
        commentsAdapter.updateList(commentsList);
    }

    /** The comment tapped becomes the one the next comment replies to. */
    @Override
    public void onCommentClicked(Map<String, RecordedCommentModel> comment) {
        replyToComment = comment;
        RecordedCommentModel parent = comment.values().iterator().next();
        replies = parent.getReplies() == null ? new ArrayList<>() : new ArrayList<>(parent.getReplies());
        binding.commentInput.requestFocus();
    }

    @Override
    public void onDestroy() {
        firebaseViewModel.removeLiveChatListener(commentsListener);
        super.onDestroy();
    }

    /** The views of activity_all_comments. */
    public static final class Views {
        public final TextView title;
        public final RecyclerView commentsList;
        public final EditText commentInput;
        public final View sendComment;

        Views(View root) {
            title = ViewCompat.requireViewById(root, R.id.comments_title);
            commentsList = ViewCompat.requireViewById(root, R.id.comments_list);
            commentInput = ViewCompat.requireViewById(root, R.id.comment_input);
            sendComment = ViewCompat.requireViewById(root, R.id.send_comment);
        }
    }
}
