package com.appx.core.model;

import java.io.Serializable;
import java.util.List;

public class RecordedCommentModel implements Serializable {
    private String userId;
    private String userName;
    private String userComment;
    private List<RecordedCommentModel> replies;
    private Object postedAt;

    public RecordedCommentModel() {
    }

    /**
     * A comment as written to the database; postedAt is the server-time placeholder until it is read back.
     */
    public RecordedCommentModel(String userId, String userName, String userComment, Object postedAt, List<RecordedCommentModel> replies) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.postedAt = postedAt;
        this.replies = replies;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserComment() {
        return userComment;
    }

    public List<RecordedCommentModel> getReplies() {
        return replies;
    }

    public Object getPostedAt() {
        return postedAt;
    }

    public void setPostedAt(Object postedAt) {
        this.postedAt = postedAt;
    }
}
