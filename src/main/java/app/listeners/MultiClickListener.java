package app.listeners;

import android.view.View;

import com.appx.core.activity.SignUpWithExtraFieldsActivity;

/** kind 1: picks the sign-up photo from the gallery (closing the photo source dialog). */
public final class MultiClickListener implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public MultiClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            SignUpWithExtraFieldsActivity activity = (SignUpWithExtraFieldsActivity) target;
            activity.imageDialog.dismiss();
            activity.pickImage.launch("image/*");
        }
    }
}
