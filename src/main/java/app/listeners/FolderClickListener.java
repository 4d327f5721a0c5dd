/*
 * Serves two click actions on the folder-level courses screen, chosen by mode. Mode 0 forwards the
 * tap to the screen's action view, and every other mode reveals the details layout of the payments
 * binding.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.FolderLevelCoursesActivity;

import app.binding.FolderLevelCoursesBinding;
import app.binding.PaymentsBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * A mode-dispatching {@code View.OnClickListener} binding the target
 * ({@code FolderLevelCoursesActivity}) and an integer mode describing which
 * action to perform.
 */
public final class FolderClickListener implements View.OnClickListener {
    public final FolderLevelCoursesActivity activity;
    public final int mode;

    public FolderClickListener(FolderLevelCoursesActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                FolderLevelCoursesActivity host = activity;
                
                Intrinsics.checkNotNullParameter(host, "this$0");
                FolderLevelCoursesBinding binding = host.binding;
                if (binding != null) {
                    // callOnClick runs whatever click listener the action view has, so this tap
                    // behaves like tapping the action view itself.
                    binding.actionView.callOnClick();
                    return;
                } else {
                    // Reached when the screen's binding has not been assigned yet; the Kotlin
                    // helper throws UninitializedPropertyAccessException, so the following throw
                    // null is never executed.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                FolderLevelCoursesActivity host = activity;
                
                Intrinsics.checkNotNullParameter(host, "this$0");
                PaymentsBinding paymentsBinding = host.paymentsBinding;
                if (paymentsBinding != null) {
                    // Only visibility changes here; the layout shows whatever content the payments
                    // binding already holds.
                    paymentsBinding.detailsLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            }
        }
    }
}
