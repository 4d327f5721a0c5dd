/*
 * Handles two StreamingActivity clicks: mode 0 posts a comment on a recording, and any other mode
 * opens SliderCourseActivity for the current course. A comment must pass three checks in order:
 * the user is not blocked, the text is not empty, and canComment is set. Each failed check shows
 * its own toast.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.model.RecordedCommentModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.Objects;

import app.config.Constants;
import app.config.ApiKeyHolder;

public final class StreamingClickListener3 implements View.OnClickListener {
    public final StreamingActivity activity;
    public final int mode;

    public StreamingClickListener3(StreamingActivity streamingActivity, int mode) {
        this.mode = mode;
        this.activity = streamingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                StreamingActivity streamingActivity = this.activity;
                String obj = streamingActivity.binding.chatBinding.commentBox.getText().toString();
                if (streamingActivity.currentUser.isUserBlocked()) {
                    Toast.makeText(streamingActivity, streamingActivity.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                } else if (obj.length() > 0) {
                    if (streamingActivity.canComment) {
                        // The flag is cleared before sending, so taps within the cooldown get the
                        // wait toast. The delayed task is posted commentCooldownMillis later on a
                        // Handler tied to the current thread's looper.
                        streamingActivity.canComment = false;
                        new Handler().postDelayed(new androidx.emoji2.text.l_2(streamingActivity, 13), (long) ApiKeyHolder.commentCooldownMillis);
                        RecordedCommentModel recordedCommentModel = new RecordedCommentModel(streamingActivity.loginManager.getUserId(), streamingActivity.loginManager.getUserName(), obj, Constants.defaultValue, new ArrayList());
                        streamingActivity.commentViewModel.sendRecordedComment(recordedCommentModel, streamingActivity.recordingId);
                        // The local copy is stamped with the device time after the send call, then
                        // inserted at index 0 under an empty key, so it shows at the top at once.
                        recordedCommentModel.setPostedAt(System.currentTimeMillis());
                        ArrayMap arrayMap = new ArrayMap();
                        arrayMap.put("", recordedCommentModel);
                        streamingActivity.comments.add(0, arrayMap);
                        streamingActivity.commentsAdapter.updateComments(streamingActivity.comments);
                        streamingActivity.binding.chatBinding.commentBox.setText("");
                        return;
                    }
                    // Integer division gives whole seconds: 30000 ms shows 30 and 1500 ms shows 1.
                    Toast.makeText(streamingActivity, String.format(streamingActivity.getResources().getString(R.string.wait_30secs), new Object[]{Integer.valueOf(ApiKeyHolder.commentCooldownMillis / 1000)}), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Toast.makeText(streamingActivity, streamingActivity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                StreamingActivity streamingActivity2 = this.activity;
                Objects.requireNonNull(streamingActivity2);
                Intent intent = new Intent(streamingActivity2, SliderCourseActivity.class);
                // The course id is read at click time, so the slider opens on whatever course the
                // activity holds then.
                intent.putExtra("id", streamingActivity2.courseModel.getCourseID());
                intent.putExtra("isSpecial", true);
                streamingActivity2.startActivity(intent);
                return;
        }
    }
}
