/*
 * When a dialog over the live screen closes, jumps the comment list to its last entry, shows the
 * comment input row again and toggles the soft keyboard so typing can resume.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.appx.core.activity.ExoLiveActivity;

/**
 * A {@code DialogInterface.OnDismissListener} binding an
 * {@code ExoLiveActivity}. Restores the input UI after the dialog closes.
 */
public final class LiveDismissListener implements DialogInterface.OnDismissListener {
    public final ExoLiveActivity activity;

    public LiveDismissListener(ExoLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // The last index is size minus one, so with 12 comments the list scrolls to position 11.
        activity.binding.chatLayout.commentsRecycler.scrollToPosition(activity.commentList.size() - 1);
        activity.binding.chatLayout.inputLayout.setVisibility(View.VISIBLE);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(1, 0);
    }
}
