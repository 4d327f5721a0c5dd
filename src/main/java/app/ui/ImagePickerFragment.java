package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.TaggedCallbackDispatcher;
import com.appx.core.viewmodel.ImageHelperViewModel;
import com.defence.zone.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Pair;

import app.dispatch.CallbackRouter;
import app.listeners.ClickDispatcher7;
import callbacks.MultiCallback;

/**
 * Picks a photo for a course's doubt (image_picker): from the gallery or the camera (the course has
 * to be bought, argument "isPurchased" "1"), scaled down, cropped, previewed, then uploaded.
 */
public class ImagePickerFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    public static final int CLASS_INIT = 0;
    /** The longest side, in pixels, a camera photo is scaled down to before it is cropped. */
    public int scaleTarget = 1280;
    /** Where the camera writes the photo (set before it starts), and the same path once the photo is taken. */
    public String currentPhotoPath;
    public String takePhotoPath = "";
    public ActivityResultLauncher<Uri> takePicture;
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<String> readStoragePermission;
    public ActivityResultLauncher<Intent> galleryLauncher;
    public Binding binding;
    /** The cropped photo. */
    public Uri photoUri;

    /** The picker (gallery, camera, next) and the preview (photo, upload) of image_picker. */
    public static final class Binding {
        public final View pickerLayout;
        public final View previewLayout;
        final View gallery;
        final View camera;
        final View next;
        final ImageView preview;
        final View upload;

        Binding(View root) {
            pickerLayout = root.findViewById(R.id.picker_layout);
            previewLayout = root.findViewById(R.id.preview_layout);
            gallery = root.findViewById(R.id.picker_gallery);
            camera = root.findViewById(R.id.picker_camera);
            next = root.findViewById(R.id.picker_next);
            preview = root.findViewById(R.id.preview_image);
            upload = root.findViewById(R.id.preview_upload);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), cameraPermissionResult());
        readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), (ActivityResultCallback) new TaggedCallbackDispatcher(this, 17));
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (data != null && data.getData() != null) crop(data.getData());
        });
        ActivityResultCallback<Boolean> photoTaken = photoTakenResult();
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), taken -> {
            takePhotoPath = currentPhotoPath == null ? "" : currentPhotoPath;
            photoTaken.onActivityResult(taken);
        });
    }

    /** What is done with the camera permission's answer. */
    @SuppressWarnings("unchecked")
    protected ActivityResultCallback<Boolean> cameraPermissionResult() {
        return new CallbackRouter(this, 15);
    }

    /** What is done once the camera has written the photo to takePhotoPath (or not). */
    @SuppressWarnings("unchecked")
    protected ActivityResultCallback<Boolean> photoTakenResult() {
        return new MultiCallback(this, 11);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.image_picker, container, false);
        binding = new Binding(view);
        binding.gallery.setOnClickListener(new app.adapter.ClickDispatcher(this, 16));
        binding.camera.setOnClickListener(cameraClick());
        binding.next.setOnClickListener(new ClickDispatcher7(this, 22));
        binding.upload.setOnClickListener(v -> upload());
        return view;
    }

    protected View.OnClickListener cameraClick() {
        return new ClickDispatcher(this, 9);
    }

    public boolean isPurchased() {
        return getArguments() != null && "1".equals(getArguments().getString("isPurchased"));
    }

    public boolean isPurchaseRequired() {
        return !isPurchased();
    }

    /** Opens the cropper on a photo; its answer comes to onActivityResult (request 203). */
    void crop(Uri source) {
        com.theartofdev.edmodo.cropper.CropImageOptions options = new com.theartofdev.edmodo.cropper.CropImageOptions();
        options.h = true;
        options.guidelines = com.theartofdev.edmodo.cropper.CropImageView.Guidelines.ON;
        options.b();
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", source);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
        startActivityForResult(new Intent(requireContext(), com.theartofdev.edmodo.cropper.CropImageActivity.class)
                .putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle), 203);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 203 && resultCode == Activity.RESULT_OK) {
            photoUri = com.theartofdev.edmodo.cropper.d_2.a(data).b;
            binding.preview.setImageURI(photoUri);
            binding.next.setVisibility(View.VISIBLE);
        }
    }

    /** Uploads the cropped photo (the upload keeps its address under LAST_UPLOADED_IMAGE) and starts over. */
    void upload() {
        try {
            InputStream stream = requireContext().getContentResolver().openInputStream(photoUri);
            new ViewModelProvider(this).get(ImageHelperViewModel.class).uploadImage(requireContext(), stream, ".jpg");
            Toast.makeText(requireContext(), R.string.g_photo_uploaded, Toast.LENGTH_SHORT).show();
            binding.previewLayout.setVisibility(View.GONE);
            binding.next.setVisibility(View.GONE);
            binding.pickerLayout.setVisibility(View.VISIBLE);
        } catch (IOException e) {
            Toast.makeText(requireContext(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
        }
    }

    /** Writes the bitmap as a JPEG into the cache folder and gives its file Uri. */
    public Uri bitmapToUri(Bitmap bitmap) throws IOException {
        return saveBitmap(requireContext(), bitmap);
    }

    public static Pair<Float, Bitmap> scaleBitmap(ImagePickerFragment host, Bitmap bitmap, int maxSide) {
        return scale(bitmap, maxSide);
    }

    /** The bitmap with its longer side at most maxSide (first: the factor it was scaled by). */
    public static Pair<Float, Bitmap> scale(Bitmap bitmap, int maxSide) {
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= maxSide) return new Pair<>(1f, bitmap);
        float factor = maxSide / (float) longer;
        return new Pair<>(factor, Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * factor),
                Math.round(bitmap.getHeight() * factor), true));
    }

    /** A camera photo turned upright, as its file's EXIF orientation says. */
    public static Bitmap upright(String path, Bitmap bitmap) {
        int degrees;
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90: degrees = 90; break;
                case ExifInterface.ORIENTATION_ROTATE_180: degrees = 180; break;
                case ExifInterface.ORIENTATION_ROTATE_270: degrees = 270; break;
                default: return bitmap;
            }
        } catch (IOException e) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Uri saveBitmap(Context context, Bitmap bitmap) throws IOException {
        File file = new File(context.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }
}
