/*
 * Dialog button handler that finishes the counselling web view activity. The pressed button is
 * ignored, so every button wired to this listener closes the screen.
 */
package app.listeners;

import android.content.DialogInterface;

import com.appx.core.activity.CounsellingWebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final CounsellingWebViewActivity activity;

    public FinishOnClickListener(CounsellingWebViewActivity counsellingWebViewActivity) {
        this.activity = counsellingWebViewActivity;
    }

    /**
     * which is not read, so positive, negative and neutral buttons all behave alike here.
     */
    public final void onClick(DialogInterface dialogInterface, int which) {
        CounsellingWebViewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
