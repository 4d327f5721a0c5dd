package com.appx.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.TaggedCallbackDispatcher;
import com.appx.core.model.InstantDoubtsAnswerModel;
import com.appx.core.model.InstantDoubtsData;
import com.appx.core.viewmodel.InstantDoubtsViewModel;
import com.defence.zone.R;

import java.io.IOException;
import java.io.InputStream;

import kotlin.Pair;

import app.callback.InstantDoubtsView;
import app.dispatch.CallbackRouter;
import app.listeners.ActivityClickListener2;
import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher4;
import app.listeners.ClickDispatcher7;
import app.ui.ImagePickerFragment;
import callbacks.MultiCallback;

/**
 * An instant doubt: a photo of the question from the gallery or the camera, cropped and previewed,
 * is sent; the matching answers open in InstantDoubtsAnswerActivity.
 */
public class UploadImageActivity extends CheckoutActivity implements InstantDoubtsView {
    public static final int CLASS_INIT = 0;
    public Binding binding;
    public InstantDoubtsViewModel viewModel;
    /** The longest side, in pixels, a camera photo is scaled down to before it is cropped. */
    public int scaleTarget = 1280;
    /** Where the camera writes the photo (set before it starts), and the same path once the photo is taken. */
    public String currentPhotoPath;
    public String takePhotoPath;
    public ActivityResultLauncher<Intent> galleryLauncher;
    public ActivityResultLauncher<Uri> takePicture;
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<String> readStoragePermission;
    /** The cropped photo and its content. */
    public Uri imageUri;
    public InputStream imageStream;

    /** The views of activity_upload_image: choosing the photo, then its preview. */
    public static final class Binding {
        public final View uploadLayout;
        public final View previewLayout;
        final ImageView thumbnail;
        final View next;
        final ImageView preview;

        Binding(Activity activity) {
            uploadLayout = activity.findViewById(R.id.upload_layout);
            previewLayout = activity.findViewById(R.id.preview_layout);
            thumbnail = activity.findViewById(R.id.upload_thumbnail);
            next = activity.findViewById(R.id.upload_next);
            preview = activity.findViewById(R.id.preview_image);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_image);
        binding = new Binding(this);
        viewModel = new ViewModelProvider(this).get(InstantDoubtsViewModel.class);
        readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), (ActivityResultCallback) new TaggedCallbackDispatcher(this, 7));
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CallbackRouter(this, 8));
        MultiCallback photoTaken = new MultiCallback(this, 4);
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), taken -> {
            takePhotoPath = currentPhotoPath;
            photoTaken.onActivityResult(taken);
        });
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (data != null && data.getData() != null) crop(data.getData());
        });
        findViewById(R.id.upload_gallery).setOnClickListener(new ClickDispatcher2(this, 25));
        findViewById(R.id.upload_camera).setOnClickListener(new ClickDispatcher4(this, 22));
        binding.next.setOnClickListener(new ClickDispatcher7(this, 1));
        findViewById(R.id.preview_upload).setOnClickListener(new ActivityClickListener2(this, 25));
    }

    private void crop(Uri source) {
        com.theartofdev.edmodo.cropper.CropImageOptions options = new com.theartofdev.edmodo.cropper.CropImageOptions();
        options.h = true;
        options.guidelines = com.theartofdev.edmodo.cropper.CropImageView.Guidelines.ON;
        options.b();
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", source);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
        startActivityForResult(new Intent(this, com.theartofdev.edmodo.cropper.CropImageActivity.class)
                .putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle), 203);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 203 && resultCode == RESULT_OK) {
            imageUri = com.theartofdev.edmodo.cropper.d_2.a(data).b;
            Bitmap photo;
            try (InputStream shown = getContentResolver().openInputStream(imageUri)) {
                closeImageStream();
                imageStream = getContentResolver().openInputStream(imageUri);
                photo = BitmapFactory.decodeStream(shown);
            } catch (IOException e) {
                Toast.makeText(this, "Failed to get the photo", Toast.LENGTH_SHORT).show();
                return;
            }
            binding.thumbnail.setImageBitmap(photo);
            binding.preview.setImageBitmap(photo);
            binding.next.setVisibility(View.VISIBLE);
        }
    }

    private void closeImageStream() {
        if (imageStream == null) return;
        try {
            imageStream.close();
        } catch (IOException ignored) {
        }
        imageStream = null;
    }

    @Override
    public void onDestroy() {
        closeImageStream();
        super.onDestroy();
    }

    /** A camera photo turned upright. */
    public Bitmap prepareBitmap(Bitmap bitmap) {
        return ImagePickerFragment.upright(takePhotoPath, bitmap);
    }

    public static Pair<Float, Bitmap> scaleBitmap(UploadImageActivity host, Bitmap bitmap, int maxSide) {
        return ImagePickerFragment.scale(bitmap, maxSide);
    }

    public Uri bitmapToUri(Bitmap bitmap) throws IOException {
        return ImagePickerFragment.saveBitmap(this, bitmap);
    }

    /** The photo was taken in: its matching answers open. */
    @Override
    public void showInstantDoubt(InstantDoubtsData data) {
        startActivity(new Intent(this, InstantDoubtsAnswerActivity.class).putExtra("data", data));
    }

    @Override
    public void showDoubtStatus(boolean success, String message, String status) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showDoubtAnswer(InstantDoubtsAnswerModel data) {
    }
}
