package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;

import com.amplifyframework.devmenu.TaggedCallbackDispatcher;

import app.adapter.ClickDispatcher;
import app.adapter.ClickHandler;
import app.dispatch.CallbackRouter;
import callbacks.MultiCallback;

/**
 * The "Video doubts" tab of a bought course: a photo of the doubt is taken or picked, cropped and
 * uploaded (the photo picker), once the course is bought.
 */
public class PhotoUploadFragment extends ImagePickerFragment {

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A picked photo goes to the cropper (CallbackRouter case 11).
        galleryLauncher = new androidx.activity.result.c_2<>(registerForActivityResult(new d.d_2(), (ActivityResultCallback) new CallbackRouter(this, 11)));
        // The storage permission's answer (TaggedCallbackDispatcher's default permission case).
        readStoragePermission = new androidx.activity.result.c_2<>(registerForActivityResult(new d.c_2(), (ActivityResultCallback) new TaggedCallbackDispatcher(this, 0)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding.gallery.setOnClickListener(new ClickDispatcher(this, 27));
        // A long press on the picker shows how a video doubt is posted.
        binding.pickerLayout.setOnLongClickListener(v -> {
            new ClickHandler(this, 22).onClick(v);
            return true;
        });
        return view;
    }

    /** A photo taken with the camera is scaled and cropped (MultiCallback's photo-upload case). */
    @Override
    @SuppressWarnings("unchecked")
    protected ActivityResultCallback<Boolean> photoTakenResult() {
        return new MultiCallback(this, 13);
    }
}
