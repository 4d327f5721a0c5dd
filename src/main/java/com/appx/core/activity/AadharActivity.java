package com.appx.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.ClickActionListener;
import com.appx.core.viewmodel.ImageHelperViewModel;
import com.defence.zone.R;

import java.io.InputStream;

import app.listeners.ActionDispatcher;
import app.listeners.ActivityClickListener2;
import app.listeners.DispatchAdapter;
import app.network.NetworkUtils;

/**
 * The Aadhaar verification some courses need before purchase: a photo of the card, taken with
 * the camera or picked from the gallery, is cropped and uploaded. Without a network only the
 * no-network notice shows.
 */
public class AadharActivity extends CustomAppCompatActivity {
    public Views binding;
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<Uri> takePicture;
    public ActivityResultLauncher<Intent> galleryLauncher;
    public ActivityResultLauncher<String> readStoragePermission;
    /** Where the camera writes the photo. */
    public String currentPhotoPath;
    /** The photo that is cropped next. */
    public String takePhotoPath;
    private ImageView preview;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aadhar);
        binding = new Views(findViewById(R.id.aadhar_content), findViewById(R.id.aadhar_no_network));
        preview = findViewById(R.id.aadhar_image);
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), (ActivityResultCallback) new ActionDispatcher(this, 0));
        DispatchAdapter cropTaken = new DispatchAdapter(this, 0);
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), taken -> {
            takePhotoPath = currentPhotoPath;
            cropTaken.onActivityResult(taken);
        });
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getData() != null && result.getData().getData() != null) {
                upload(result.getData().getData());
            }
        });
        readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (Boolean.TRUE.equals(granted)) {
                findViewById(R.id.aadhar_gallery).performClick();
            }
        });
        findViewById(R.id.aadhar_camera).setOnClickListener(new ActivityClickListener2(this, 0));
        findViewById(R.id.aadhar_gallery).setOnClickListener(new ClickActionListener(this, 1));
        if (!NetworkUtils.isConnected(this)) {
            new app.listeners.ActivityClickListener(this, 0).onClick(binding.courseList);
        }
    }

    /** The cropped photo (request 203) is uploaded. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 203 && resultCode == RESULT_OK && data != null) {
            Uri uri = com.theartofdev.edmodo.cropper.d_2.a(data).b;
            if (uri != null) {
                upload(uri);
            }
        }
    }

    private void upload(Uri uri) {
        preview.setImageURI(uri);
        try (InputStream stream = getContentResolver().openInputStream(uri)) {
            new ViewModelProvider(this).get(ImageHelperViewModel.class).uploadImage(this, stream, "jpg");
            Toast.makeText(this, "Aadhaar Verification is in progress", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
        }
    }

    /** The screen's content and its no-network notice. */
    public static final class Views {
        public final View courseList;
        public final View noNetworkLayout;

        Views(View courseList, View noNetworkLayout) {
            this.courseList = courseList;
            this.noNetworkLayout = noNetworkLayout;
        }
    }
}
