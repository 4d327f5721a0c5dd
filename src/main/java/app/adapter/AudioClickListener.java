package app.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.defence.zone.R;

import app.ui.DoubtsFragment;
import app.util.AppUtils;

/** "Audio" in a doubt's attach dialog (kind 3): picks an audio file, asking for storage access first. */
public final class AudioClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final DoubtsFragment fragment;

    public AudioClickListener(Dialog dialog, DoubtsFragment fragment, int kind) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (AppUtils.hasStoragePermission(fragment.requireActivity())) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("audio/*");
            fragment.getAudioLauncher().launch(Intent.createChooser(intent, AppUtils.getString(R.string.select_audio)));
        } else {
            AppUtils.requestStoragePermission(fragment.getPermissionLauncher());
        }
    }
}
