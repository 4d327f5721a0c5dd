// The app's generated runnable class l_2 whose kind picks the delayed action
// a screen posts: re-enabling a control after its cool-down, focusing the live comment box, and
// adding the next page of test results.
package androidx.emoji2.text;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import app.adapter.StudyMaterialAdapter;
import app.ui.TestResultFragment;

import com.appx.core.activity.AllCommentsActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.PlayerRecordYoutube2Activity;
import com.appx.core.activity.StreamingActivity;

import java.util.List;

public final class l_2 implements Runnable {
    /** Test results are added ten at a time. */
    private static final int PAGE = 10;

    private final Object target;
    private final int kind;

    public l_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                // The comment cool-down is over.
                ((AllCommentsActivity) target).canComment = true;
                return;
            case 7: {
                // The comment dialog is open: focus its input and show the keyboard.
                ExoLiveActivity activity = (ExoLiveActivity) target;
                EditText input = (EditText) activity.commentDialogBinding.commentInput;
                input.requestFocus();
                InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
            case 10:
                ((PlayerRecordYoutube2Activity) target).canComment = true;
                return;
            case 13:
                ((StreamingActivity) target).canComment = true;
                return;
            case 15:
                // The viewer has had time to open: the button may be tapped again.
                ((Button) ((StudyMaterialAdapter.StudyViewHolder) target).binding.button).setEnabled(true);
                return;
            case 18: {
                // The loading row (a null item) makes way for the next page of attempts.
                TestResultFragment fragment = (TestResultFragment) target;
                List<Object> items = (List) fragment.adapter.items;
                items.remove(items.size() - 1);
                int start = items.size();
                int end = Math.min(start + PAGE, fragment.attempts.size());
                items.addAll(fragment.attempts.subList(start, end));
                fragment.adapter.notifyDataSetChanged();
                fragment.loadingMore = false;
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
