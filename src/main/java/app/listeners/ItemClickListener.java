/*
 * Shared click handler where type picks the receiver and position the row. Type 0 gives the
 * position to the live player screen. Types 1 and 2 look up the item or comment at that position
 * and pass it to the adapter's listener. Type 3 shares a course message, and any other type
 * submits the position as a quiz answer. context must be of the class its type expects, or the
 * cast throws ClassCastException.
 */
package app.listeners;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.adapter.CommentsAdapter;
import app.adapter.CourseListAdapter;
import app.adapter.ItemListAdapter;
import app.ui.QuizFragment;
import app.util.AppUtils;
import com.appx.core.activity.LivePlayer2Activity;
import com.defence.zone.R;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    public final int type;
    public final Object context;
    public final int position;

    /**
     * position is used only at click time, so it must still be a valid index into the adapter's
     * list then. A list that shrank meanwhile makes get throw IndexOutOfBoundsException.
     */
    public ItemClickListener(Object context, int position, int type) {
        this.type = type;
        this.context = context;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) this.context;
                livePlayer2Activity.onItemClicked(this.position);
                break;
            case 1:
                ItemListAdapter itemAdapter = (ItemListAdapter) this.context;
                ItemListAdapter.Listener listener = itemAdapter.listener;
                // With no listener set, the click is ignored. Only the selected item's ID is
                // passed on, not the item.
                if (listener != null) {
                    listener.onItemSelected(itemAdapter.items.get(this.position).getItemID());
                }
                break;
            case 2:
                CommentsAdapter commentsAdapter = (CommentsAdapter) this.context;
                int index = this.position;
                Intrinsics.checkNotNullParameter(commentsAdapter, "this$0");
                CommentsAdapter.Listener commentListener = commentsAdapter.listener;
                // As with type 1, a missing listener means nothing happens, but here the whole
                // comment object is passed.
                if (commentListener != null) {
                    commentListener.onCommentClicked(commentsAdapter.comments.get(index));
                }
                break;
            case 3:
                CourseListAdapter courseAdapter = (CourseListAdapter) this.context;
                int courseIndex = this.position;
                // From Android 10 on the text is shared
                // without it; on older versions, without write permission it is requested with
                // request code 9 instead, and nothing is shared on this click.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(courseAdapter.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    String subjectName = courseAdapter.courses.get(courseIndex).getCourseName();
                    // The message is assembled from string resources in this order: the course_get
                    // text, a space, the course name in double quotes, and a space. Then comes
                    // course_get_from filled with the app name, a line break, and finally
                    // download_the. For a course named Physics the first line reads course_get
                    // text, then "Physics", then the course_get_from text.
                    StringBuilder sb = new StringBuilder();
                    sb.append((Object) courseAdapter.context.getResources().getString(R.string.course_get));
                    sb.append(" \"");
                    sb.append(subjectName);
                    sb.append("\" ");
                    sb.append((Object) courseAdapter.context.getResources().getString(R.string.course_get_from, courseAdapter.context.getResources().getString(R.string.app_name)));
                    sb.append("\n");
                    sb.append((Object) courseAdapter.context.getResources().getString(R.string.download_the));
                    String message = sb.toString();
                    AppUtils.shareMessage(courseAdapter.context, message);
                    break;
                } else {
                    ActivityCompat.requestPermissions(courseAdapter.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                    break;
                }
            default:
                QuizFragment quizFragment = (QuizFragment) this.context;
                // Here position is the chosen answer's index, which submitAnswer receives
                // unchanged.
                int answerIndex = this.position;
                quizFragment.submitAnswer(answerIndex);
                break;
        }
    }
}
