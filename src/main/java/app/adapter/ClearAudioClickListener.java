package app.adapter;

import android.view.View;

import app.ui.DoubtsFragment;

/** The clear icon of the picked audio (kind 11): the doubt goes without it. */
public final class ClearAudioClickListener implements View.OnClickListener {
    private final DoubtsFragment fragment;

    public ClearAudioClickListener(DoubtsFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.setSelectedImageUri(null);
        fragment.getBinding().audioFileName.setText("");
        fragment.getBinding().audioLayout.setVisibility(View.GONE);
    }
}
