package app.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.ImageHelperViewModel;

import java.io.IOException;

import app.ui.DoubtsFragment;

/** "Post doubt" (kind 5): the picked audio, if any, is uploaded first; the doubt goes with its address. */
public final class PostDoubtClickListener implements View.OnClickListener {
    private final DoubtsFragment fragment;

    public PostDoubtClickListener(DoubtsFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Uri audio = fragment.getSelectedImageUri();
        String audioUrl = "";
        if (audio != null) {
            try {
                audioUrl = new ViewModelProvider(fragment).get(ImageHelperViewModel.class).uploadFile(audio);
            } catch (IOException e) {
                Toast.makeText(fragment.requireContext(), "Failed to get the audio", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        fragment.showDoubtMessage(audioUrl);
    }
}
