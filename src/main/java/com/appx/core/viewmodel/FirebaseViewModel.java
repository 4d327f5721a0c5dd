package com.appx.core.viewmodel;

import android.app.Application;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import app.callback.RecordedCommentView;
import app.callback.SuccessCallback;

import com.appx.core.model.FirebaseLiveDoubtModel;
import com.appx.core.model.RecordedCommentModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Comments on recorded classes, live doubts, and the chat, pinned messages and quiz answers of
 * live classes, kept in the realtime database.
 */
public class FirebaseViewModel extends CustomViewModel {
    static final String LIVE_DOUBTS = "live_doubts";
    static final String LIVE_CHAT = "live_chat";
    static final String LIVE_QUIZ_ANSWERS = "live_quiz_answers";
    /** Where each attached chat listener listens, so that it can be taken off again. */
    private final Map<ValueEventListener, DatabaseReference> chatListeners = new HashMap<>();
    private final Map<ValueEventListener, DatabaseReference> pinnedListeners = new HashMap<>();

    public FirebaseViewModel(Application application) {
        super(application);
    }

    /** Adds a comment under the class's node. */
    public void sendRecordedComment(RecordedCommentModel comment, String node) {
        FirebaseDatabase.getInstance().getReference(node).push().setValue(comment);
    }

    /** Stores replies as the replies of the comment parentKey under the class's node. */
    public void sendRecordedCommentReply(List<RecordedCommentModel> replies, String node, String parentKey) {
        FirebaseDatabase.getInstance().getReference(node).child(parentKey).child("replies").setValue(replies);
    }

    /** Adds a live doubt and returns the node it was written to. */
    public String setLiveDoubts(FirebaseLiveDoubtModel doubt) {
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference(LIVE_DOUBTS).push();
        reference.setValue(doubt);
        return LIVE_DOUBTS + "/" + reference.getKey();
    }

    /** Adds a message to a live class's chat. */
    public void sendLiveComment(String classId, String userId, String userName, String comment) {
        Map<String, Object> message = new HashMap<>();
        message.put("userId", userId);
        message.put("userName", userName);
        message.put("userComment", comment);
        message.put("postedAt", System.currentTimeMillis());
        FirebaseDatabase.getInstance().getReference(LIVE_CHAT).child(classId).child("messages").push().setValue(message);
    }

    /** Tells the listener the class's chat messages now and after every change. */
    public void addLiveChatListener(String classId, ValueEventListener listener) {
        listen(FirebaseDatabase.getInstance().getReference(LIVE_CHAT).child(classId).child("messages"), listener, chatListeners);
    }

    public void removeLiveChatListener(ValueEventListener listener) {
        stopListening(listener, chatListeners);
    }

    /** Tells the listener what is under a chat node (its rooms or its messages) now and after every change. */
    public void addChatListener(String node, ValueEventListener listener) {
        listen(FirebaseDatabase.getInstance().getReference(node), listener, chatListeners);
    }

    /**
     * Shows the comments under a recorded class's node, each as {its key: it}, newest first, now
     * and after every change; returns the listener, to be taken off with removeLiveChatListener.
     */
    public ValueEventListener getRecordedComments(String node, RecordedCommentView view) {
        ValueEventListener listener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                List<Map<String, RecordedCommentModel>> comments = new ArrayList<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    Map<String, RecordedCommentModel> comment = new ArrayMap<>();
                    comment.put(child.getKey(), child.getValue(RecordedCommentModel.class));
                    comments.add(0, comment);
                }
                view.showRecordedComments(comments);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        };
        addChatListener(node, listener);
        return listener;
    }

    /** Adds a message to a chat node. */
    public void sendChatMessage(String node, Map<String, Object> message) {
        FirebaseDatabase.getInstance().getReference(node).push().setValue(message);
    }

    /** Tells the listener the messages the teacher pinned in the class's chat, now and after every change. */
    public void addAdminOrPinnedListener(String classId, ValueEventListener listener) {
        listen(FirebaseDatabase.getInstance().getReference(LIVE_CHAT).child(classId).child("pinned"), listener, pinnedListeners);
    }

    public void removeAdminOrPinnedListener(ValueEventListener listener) {
        stopListening(listener, pinnedListeners);
    }

    /** Records the user's answer to a live quiz question. */
    public void submitAnswer(String questionId, String option, String userId) {
        FirebaseDatabase.getInstance().getReference(LIVE_QUIZ_ANSWERS).child(questionId).child(userId).setValue(option);
    }

    /** Hands a finished task's result to the callback that asked for it. */
    public static void deliverResult(SuccessCallback callback, Object result) {
        callback.onSuccess(result);
    }

    private static void listen(DatabaseReference reference, ValueEventListener listener, Map<ValueEventListener, DatabaseReference> listening) {
        stopListening(listener, listening);
        reference.addValueEventListener(listener);
        listening.put(listener, reference);
    }

    private static void stopListening(ValueEventListener listener, Map<ValueEventListener, DatabaseReference> listening) {
        DatabaseReference reference = listening.remove(listener);
        if (reference != null) {
            reference.removeEventListener(listener);
        }
    }
}
