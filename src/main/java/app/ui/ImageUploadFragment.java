package app.ui;

import android.graphics.Bitmap;

import androidx.activity.result.ActivityResultCallback;

import kotlin.Pair;

import app.listeners.ActionDispatcher;
import app.listeners.DispatchAdapter;
import util.ResultPair;

/** The photo picker whose camera photos are turned upright and scaled to imageSettings before the cropper. */
public class ImageUploadFragment extends ImagePickerFragment {
    /** The longest side, in pixels, of a photo handed to the cropper. */
    public int imageSettings = 1280;

    @SuppressWarnings("unchecked")
    @Override
    protected ActivityResultCallback<Boolean> cameraPermissionResult() {
        return new ActionDispatcher(this, 5);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected ActivityResultCallback<Boolean> photoTakenResult() {
        return new DispatchAdapter(this, 6);
    }

    /** The camera photo upright and scaled (second; first is the scale factor); a missing photo stays null. */
    public static ResultPair<Float, Bitmap> prepareBitmap(ImageUploadFragment fragment, Bitmap bitmap, int maxSide) {
        if (bitmap == null) return new ResultPair<>(1f, null);
        Pair<Float, Bitmap> scaled = scale(upright(fragment.takePhotoPath, bitmap), maxSide);
        return new ResultPair<>(scaled.getFirst(), scaled.getSecond());
    }
}
